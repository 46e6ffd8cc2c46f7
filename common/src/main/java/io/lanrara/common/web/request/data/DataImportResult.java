package io.lanrara.common.web.request.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The outcome of an upload: rows read, rows applied, rows failed and each failed row's message
 * keyed by the row.
 */
@Getter
@Setter
@NoArgsConstructor
public class DataImportResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The counts are set independently. Nothing derives created or failed from total.
     */
    private int total;
    private int created;
    private int failed;
    /**
     * Insertion order keeps the errors in the order the rows were added.
     */
    private Map<String, String> errors = new LinkedHashMap<>();

    /**
     * created and failed start at 0.
     */
    public DataImportResult(int total) {
        this.total = total;
    }

    public DataImportResult withCreated(int created) {
        this.created = created;
        return this;
    }

    public DataImportResult withFailed(int failed) {
        this.failed = failed;
        return this;
    }

    public DataImportResult withErrors(Map<String, String> errors) {
        this.errors = errors;
        return this;
    }
}
