package com.quavotra.ccplus.ccpuls.ui.utils;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public final class FilenameUtils {

    /**
     * 获取文件名称
     *
     * @param urlOrPath
     * @return
     */
    public static String getFileName(String urlOrPath) {
        String fileName = null;
        if (StringUtils.isNotBlank(urlOrPath)) {
            int lastSlashIndex = urlOrPath.lastIndexOf(File.separatorChar);
            // A separator at index 0, as in "/a.png", leaves the name after it.
            if (lastSlashIndex == 0) {
                fileName = urlOrPath.substring(1);
            } else {
                // When there is no separator, lastIndexOf returns -1, so substring(0) returns the
                // whole input.
                fileName = urlOrPath.substring(lastSlashIndex + 1);
            }
        }
        return fileName;
    }
}
