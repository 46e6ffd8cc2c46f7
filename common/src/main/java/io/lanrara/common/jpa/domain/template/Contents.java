package io.lanrara.common.jpa.domain.template;

/**
 * Template of an entity with a title and a long text content.
 * The defaults do nothing; ContentsImpl supplies the columns and the real accessors.
 */
public interface Contents<T> extends ClassTransformTarget {
    default String getTitle() {
        return null;
    }

    default void setTitle(String title) {
    }

    /**
     * Each with-method returns this cast to T, so title and content can be set in one chained
     * expression.
     */
    @SuppressWarnings("unchecked")
    default T withTitle(String title) {
        setTitle(title);
        return (T) this;
    }

    default String getContent() {
        return null;
    }

    default void setContent(String content) {
    }

    /**
     * Same unchecked cast as withTitle, so T must be the implementing class.
     */
    @SuppressWarnings("unchecked")
    default T withContent(String content) {
        setContent(content);
        return (T) this;
    }
}
