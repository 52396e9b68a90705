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
            // A separator at index 0, as in "/a.png", keeps the whole input, including the leading
            // separator.
            if (lastSlashIndex == 0) {
                fileName = urlOrPath;
            } else {
                // When there is no separator, lastIndexOf returns -1, so substring(0) returns the
                // whole input.
                fileName = urlOrPath.substring(lastSlashIndex + 1);
            }
        }
        return fileName;
    }
}
