// Stand-in for Matisse (com.zhihu.matisse, served by no registry here): the image types a pick may offer, by file extension.
package com.zhihu.matisse;

public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public boolean accepts(String fileName) {
        for (String extension : extensions) {
            if (fileName.toLowerCase().endsWith("." + extension)) return true;
        }
        return false;
    }
}
