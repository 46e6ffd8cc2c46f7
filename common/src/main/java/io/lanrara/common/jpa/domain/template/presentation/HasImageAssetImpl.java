package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Property and accessors of {@link HasImageAsset}, copied into each implementing form or DTO.
 */
@TemplateClass(HasImageAsset.class)
public class HasImageAssetImpl implements EnhancedTemplate {

    /**
     * Stays null until set; the text is kept as given, with no check that it names a stored asset.
     */
    protected String asset;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }
}
