package io.lanrara.common.presentation.annotation;

import io.lanrara.common.presentation.component.field.upload.MimeType;
import io.lanrara.common.presentation.type.DataManageType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Import and export settings of an admin screen; fields are property names, optionally followed by ":label".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface DataTransfer {
    // Defaults to NONE, so a screen offers no import or export unless this is set.
    DataManageType type() default DataManageType.NONE;

    // Entries are "property" or "property:label", for example "name:Full name".
    String[] exportableFields() default {};

    String[] importableFields() default {};

    // The accepted upload types for import. XLS and XLSX are the only constants.
    MimeType[] importMimeType() default {};

    boolean refreshViewOnFinishImport() default false;
}
