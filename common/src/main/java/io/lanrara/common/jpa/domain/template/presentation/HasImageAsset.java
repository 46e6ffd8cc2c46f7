package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.ClassTransformTarget;

/**
 * Presentation template of an image asset, the stored asset's name or URL.
 * The defaults do nothing; HasImageAssetImpl supplies the property and the real accessors.
 */
public interface HasImageAsset<T> extends ClassTransformTarget {
    default String getAsset() {
        return null;
    }

    default void setAsset(String asset) {
    }

    /**
     * Unchecked cast: T must be the implementing class, or the caller fails.
     */
    @SuppressWarnings("unchecked")
    default T withAsset(String asset) {
        setAsset(asset);
        return (T) this;
    }
}
