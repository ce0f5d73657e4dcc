/*
 * Holds one game's detail as plain mutable data: an id, an image string and a nested LevelStatus
 * that groups the active level and question with the list of levels. No method computes anything.
 * Each getter returns the stored reference and each setter replaces it, so a list obtained from
 * getLevels is the same object held inside, and changes to it are seen by every holder.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean.game;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class GameDetailBean extends BusinessBean {
    private String id;
    private String image;
    /**
     * Stays null until setLevels_status is called, so callers reading nested values must check it
     * first.
     */
    private LevelStatus levels_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public LevelStatus getLevels_status() {
        return levels_status;
    }

    public void setLevels_status(LevelStatus levels_status) {
        this.levels_status = levels_status;
    }

    public static class LevelStatus extends BusinessBean {
        private String active_level_id;
        /**
         * Defaults to false when never set, so an absent value reads as no permission.
         */
        private boolean active_question_has_permission;
        private String active_question_id;
        private List<GameLevelItemBean> levels;

        public String getActive_level_id() {
            return active_level_id;
        }

        public void setActive_level_id(String active_level_id) {
            this.active_level_id = active_level_id;
        }

        public boolean isActive_question_has_permission() {
            return active_question_has_permission;
        }

        public void setActive_question_has_permission(boolean active_question_has_permission) {
            this.active_question_has_permission = active_question_has_permission;
        }

        public String getActive_question_id() {
            return active_question_id;
        }

        public void setActive_question_id(String active_question_id) {
            this.active_question_id = active_question_id;
        }

        public List<GameLevelItemBean> getLevels() {
            return levels;
        }

        public void setLevels(List<GameLevelItemBean> levels) {
            this.levels = levels;
        }
    }
}
