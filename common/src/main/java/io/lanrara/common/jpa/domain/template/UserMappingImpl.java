package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.transformer.TemplateClass;
import io.lanrara.common.user.domain.User;

import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

/**
 * User relation and accessors of {@link UserMapping}, copied into each implementing entity; the
 * user is loaded together with the entity.
 */
@TemplateClass(UserMapping.class)
public class UserMappingImpl implements EnhancedTemplate {

    /**
     * EAGER fetching loads the user every time the entity loads. The join column is nullable, so
     * an entity may have no user.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "USER_ID")
    protected User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
