/*
 * Describes one cached video file by directory and name, a clarity id and a secret key. The
 * four-argument constructor sets all of them, while the empty one leaves the strings null and
 * clarityId at 0.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class VideoCacheBean extends BusinessBean {

    public String fileDirectory;

    public String fileName;

    public int clarityId;

    public String secretKey;

    public VideoCacheBean() {

    }

    public VideoCacheBean(String fileDirectory, String fileName, int clarityId, String secretKey) {
        this.fileDirectory = fileDirectory;
        this.fileName = fileName;
        this.clarityId = clarityId;
        this.secretKey = secretKey;
    }
}
