/*
 * Extends a module description with its local download record: a row id, status text, size
 * counters, the last error and a creation time. It also builds the address of the module's entry
 * page on a local server.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

/**
 * 本地缓存的Cocos模块列表
 */
public class CocosModuleCacheBean extends CocosModuleBean {


    private int id;//cocos模块id
    private String download_status;//下载状态
    private Long download_size;//已下载的文件大小
    private Long file_size;//保存的压缩包的大小
    private String error_msg;//错误信息
    private long create_time;//创建时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDownload_status() {
        return download_status;
    }

    public void setDownload_status(String download_status) {
        this.download_status = download_status;
    }

    public float getDownload_size() {
        return download_size;
    }

    public void setDownload_size(Long download_size) {
        this.download_size = download_size;
    }

    public Long getFile_size() {
        return file_size;
    }

    public void setFile_size(Long file_size) {
        this.file_size = file_size;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }


    /**
     * 本地Cocos模块游戏地址
     */
    public String getLocalCocosModuleUrl() {
        // Joins the module directory and the version directory under the local server base, so
        // director "maze" with directory "v3" gives .../maze/v3/index.html; a missing name leaves
        // an empty path segment because the getters return "".
        return "http://localhost:6081/" + getModule_director() + "/" + getVersion_directory() + "/index.html";
    }

    @Override
    public String toString() {
        // Writes the parent's output first, then this class's fields on a new line, so both parts
        // appear.
        return super.toString() + "\nCocosModuleCacheBean{" +
                "id=" + id +
                ", download_status='" + download_status + '\'' +
                ", download_size=" + download_size +
                ", file_size=" + file_size +
                ", error_msg='" + error_msg + '\'' +
                ", create_time=" + create_time +
                '}';
    }
}
