/*
 * Backs the three user properties of HasUser, whose defaults return null and ignore writes.
 * HasUser.withUser fills all three through these setters in one call, and a null user sets each of
 * them back to null.
 */
package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.jpa.domain.template.EnhancedTemplate;
import io.lanrara.common.transformer.TemplateClass;

/**
 * Properties and accessors of {@link HasUser}, copied into each implementing form or DTO.
 */
@TemplateClass(HasUser.class)
public class HasUserImpl implements EnhancedTemplate {

    /**
     * A Long rather than a long, so an unset user id stays null.
     */
    protected Long userId;

    protected String userName;

    protected String loginName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
