package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity that shows one image asset, kept as the stored asset's name or URL.
 * The defaults do nothing; AssetMappingImpl supplies the column and the real accessors.
 */
public interface AssetMapping<T> extends ClassTransformTarget {
    default String getAsset() {
        return null;
    }

    default void setAsset(String asset) {
    }

    /**
     * Setter, then an unchecked cast that is checked only at the caller. T must be the
     * implementing class.
     */
    @SuppressWarnings("unchecked")
    default T withAsset(String asset) {
        setAsset(asset);
        return (T) this;
    }
}
