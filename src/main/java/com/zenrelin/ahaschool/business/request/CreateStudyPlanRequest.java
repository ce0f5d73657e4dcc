/*
 * Sends the labels and the age used to create a study plan.
 */
package com.zenrelin.ahaschool.business.request;

public class CreateStudyPlanRequest extends BusinessRequest {
    public String[] label;
    public int age;
}
