/*
 * Base type for response data objects, giving each one a reflective toString that writes the
 * runtime class's own fields one per line as name, separator and value.
 */
package com.zenrelin.ahaschool.basic.business;

import java.io.Serializable;
import java.lang.reflect.Field;

public class BusinessBean implements Serializable {

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Class<?> claz = getClass();
            stringBuilder.append(claz.getSimpleName()).append("：");
            // getDeclaredFields covers only fields declared by the runtime class, so inherited
            // fields are left out and static constants are included, for example the int constants
            // of MembershipInfoBean; a null value prints as an empty value.
            Field[] fields = claz.getDeclaredFields();
            for (Field field : fields) {
                if (field != null) {
                    field.setAccessible(true);

                    String fieldName = field.getName();
                    Object fieldValue = field.get(this);

                    stringBuilder.append(fieldName).append("-----");
                    if (fieldValue != null) {
                        stringBuilder.append(fieldValue.toString());
                    }
                    stringBuilder.append("\n");
                }
            }
        } catch (IllegalAccessException e) {
            stringBuilder.append(e.getCause());
        }
        return stringBuilder.toString();
    }
}
