package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;

import jakarta.persistence.Column;

/**
 * Column and accessors of {@link AssetMapping}, copied into each implementing entity.
 */
@TemplateClass(AssetMapping.class)
public class AssetMappingImpl implements EnhancedTemplate {

    /**
     * No length is given, so Hibernate's default string length of 255 bounds the stored name or
     * URL.
     */
    @Column(name = "ASSET")
    protected String asset;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }
}
