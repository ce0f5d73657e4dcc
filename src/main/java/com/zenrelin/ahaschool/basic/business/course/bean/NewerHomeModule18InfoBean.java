package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * Label tab item. Only label_name is set through the constructor; id has no setter (a response
 * fills both fields).
 */
public class NewerHomeModule18InfoBean extends BusinessBean {

        private int id;
        private String label_name;//标签标题

        public NewerHomeModule18InfoBean(String label_name) {
                this.label_name = label_name;
        }

        public int getId() {
                return id;
        }

        public String getLabel_name() {
                return label_name;
        }
}
