/*
 * Structured form of a game task's conf text, filled by fastjson when
 * GameTaskDetailBean.getConfBean parses it; JSON keys are matched to the property names these
 * snake_case setters yield.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class GameTaskDetailConfBean extends BusinessBean {
    private String id;
    private String question;
    /**
     * Primitive int, so JSON without key_count leaves it at 0.
     */
    private int key_count;
    /**
     * Options and clues stay null when their keys are absent; they are not empty lists.
     */
    private List<GameTaskOptionBean> options;
    private List<GameTaskClueBean> clues;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getKey_count() {
        return key_count;
    }

    public void setKey_count(int key_count) {
        this.key_count = key_count;
    }

    public List<GameTaskOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<GameTaskOptionBean> options) {
        this.options = options;
    }

    public List<GameTaskClueBean> getClues() {
        return clues;
    }

    public void setClues(List<GameTaskClueBean> clues) {
        this.clues = clues;
    }
}
