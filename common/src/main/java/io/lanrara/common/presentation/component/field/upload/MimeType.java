package io.lanrara.common.presentation.component.field.upload;

/**
 * File types accepted by an admin upload field, with their MIME strings.
 */
public enum MimeType {
    XLS("application/vnd.ms-excel"),
    XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");

    /**
     * The registered MIME strings of legacy Excel (XLS) and Office Open XML spreadsheets (XLSX).
     */
    private final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
