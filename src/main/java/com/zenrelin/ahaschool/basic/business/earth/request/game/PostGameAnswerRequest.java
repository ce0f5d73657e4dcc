/*
 * Request holding a question_id and an is_complete flag behind accessors; both are primitives, so
 * they default to 0 and false.
 */
package com.zenrelin.ahaschool.basic.business.earth.request.game;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class PostGameAnswerRequest extends BusinessRequest {
    private boolean is_complete;
    private int question_id;

    /**
     * JavaBeans naming turns isIs_complete into the property is_complete: drop "is", then
     * decapitalise Is_complete.
     */
    public boolean isIs_complete() {
        return is_complete;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }
}
