package com.liulishuo.okdownload.core.file;

/**
 * The project's own file strategy for OkDownload; it keeps OkDownload's default handling.
 */
public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
