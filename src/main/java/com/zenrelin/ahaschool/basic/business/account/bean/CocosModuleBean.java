/*
 * Describes one downloadable Cocos module: where to fetch it, its version number, a version
 * directory name and whether an update is forced. The getters for the two directory names never
 * return null, so callers can build paths from them. CocosModuleCacheBean extends it with local
 * download state.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * COCOS模块相关对象
 */
public class CocosModuleBean extends BusinessBean {

    public static final int MODULE_TYPE_COMMON = 1;//通用
    protected String module_director; //模块名
    protected String module_download_link; //模块download_link
    protected String module_name; //中文名
    protected int module_type; //模块类型
    protected int up_grade;  //是否强制更新
    protected int version; //版本号
    protected String version_directory;// 版本目录名


    public String getModule_director() {
        // Null becomes "", so path joins such as getLocalCocosModuleUrl get an empty segment
        // rather than the text "null".
        return module_director == null ? "" : module_director;
    }

    public void setModule_director(String module_director) {
        this.module_director = module_director;
    }

    public String getModule_download_link() {
        return module_download_link;
    }

    public void setModule_download_link(String module_download_link) {
        this.module_download_link = module_download_link;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public int getModule_type() {
        return module_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public int getUp_grade() {
        return up_grade;
    }

    public void setUp_grade(int up_grade) {
        this.up_grade = up_grade;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersion_directory() {
        return version_directory == null ? "" : version_directory;
    }

    public void setVersion_directory(String version_directory) {
        // Null and empty input are both stored as "", so the field holds null only if it was
        // filled without this setter.
        if (TextUtils.isEmpty(version_directory)) {
            this.version_directory = "";
        } else {
            this.version_directory = version_directory;
        }
    }

    //是否强制更新
    public boolean isForceUpdate() {
        // Only an up_grade of exactly 1 forces an update; 0 and every other value do not.
        return up_grade == 1;
    }


    @Override
    public String toString() {
        // Prints the raw fields, so unset strings show as null here even though the getters return
        // "".
        return "CocosModuleBean{" +
                "module_director='" + module_director + '\'' +
                ", module_download_link='" + module_download_link + '\'' +
                ", module_name='" + module_name + '\'' +
                ", module_type=" + module_type +
                ", up_grade=" + up_grade +
                ", version=" + version +
                ", version_directory='" + version_directory + '\'' +
                '}';
    }

}
