/*
 * Carries one game task's details as mutable fields, plus one derived view: conf holds JSON text
 * that getConfBean parses into a GameTaskDetailConfBean with fastjson. The other accessors only
 * store and return values. Primitive fields fall back to false or 0 when never set, so an unset
 * theme_id or user_status cannot be told apart from a real 0.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class GameTaskDetailBean extends BusinessBean {
    private String id;
    private String game_title;
    private String title;
    /**
     * Raw JSON text. The structured form is built on demand by getConfBean and is not stored.
     */
    private String conf;
    private String level_id;
    private boolean user_complete;
    private int user_status;
    private String answer_title;
    private boolean has_permission;
    private String next_question_id;
    private String next_question_level_id;
    private int theme_id;
    private String game_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_title() {
        return game_title;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConf() {
        return conf;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    /**
     * By JavaBeans naming, isUser_complete and setUser_complete resolve to the property
     * user_complete, matching the field.
     */
    public boolean isUser_complete() {
        return user_complete;
    }

    public void setUser_complete(boolean user_complete) {
        this.user_complete = user_complete;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public String getAnswer_title() {
        return answer_title;
    }

    public void setAnswer_title(String answer_title) {
        this.answer_title = answer_title;
    }

    public boolean isHas_permission() {
        return has_permission;
    }

    public void setHas_permission(boolean has_permission) {
        this.has_permission = has_permission;
    }

    public String getNext_question_id() {
        return next_question_id;
    }

    public void setNext_question_id(String next_question_id) {
        this.next_question_id = next_question_id;
    }

    public String getNext_question_level_id() {
        return next_question_level_id;
    }

    public void setNext_question_level_id(String next_question_level_id) {
        this.next_question_level_id = next_question_level_id;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    /**
     * Parses conf anew on every call, so each call builds a separate GameTaskDetailConfBean.
     * Callers that read it repeatedly should keep the result, and edits to it are not written back
     * into conf. Malformed JSON text makes fastjson throw an exception instead of returning a
     * bean.
     */
    public GameTaskDetailConfBean getConfBean() {
        return JSON.parseObject(getConf(), GameTaskDetailConfBean.class);
    }
}
