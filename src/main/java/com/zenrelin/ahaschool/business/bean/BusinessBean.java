/*
 * Base of the server data beans: it makes them Serializable and gives them a reflective toString
 * for logging.
 */
package com.zenrelin.ahaschool.business.bean;

import java.io.Serializable;
import java.lang.reflect.Field;

public class BusinessBean implements Serializable {
    @Override
    public String toString() {
        StringBuilder logBuilder = new StringBuilder();
        try {
            Class classs = getClass();
            logBuilder.append(classs.getSimpleName());
            logBuilder.append("：");
            // getDeclaredFields lists only the runtime class's own fields, static ones included,
            // so inherited fields are left out; a BookingCourseBean prints no CourseBean fields.
            // Nested beans print through their own toString, one "name-----value" line per field.
            for (Field field : classs.getDeclaredFields()) {
                if (field != null) {
                    // Required before field.get can read the private fields of a subclass.
                    field.setAccessible(true);
                    String fieldName = field.getName();
                    Object obj = field.get(this);
                    logBuilder.append(fieldName).append("-----");
                    if (obj != null) {
                        logBuilder.append(obj.toString());
                    }
                    logBuilder.append("\n");
                }
            }
        } catch (IllegalAccessException e) {
            logBuilder.append(e.getCause());
        }
        return logBuilder.toString();
    }
}
