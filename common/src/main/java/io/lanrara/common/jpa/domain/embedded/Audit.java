package io.lanrara.common.jpa.domain.embedded;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * When and by whom a row was created and last updated. The "by" values are the names of the
 * authenticated principals, null when nobody is signed in.
 */
@Data
@Embeddable
public class Audit implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * updatable = false keeps later updates from overwriting the creation stamp, even if the field
     * changes in memory.
     */
    @Column(name = "CREATED_AT", updatable = false)
    protected LocalDateTime createdAt;

    @Column(name = "CREATED_BY", updatable = false)
    protected String createdBy;

    @Column(name = "UPDATED_AT")
    protected LocalDateTime updatedAt;

    @Column(name = "UPDATED_BY")
    protected String updatedBy;

    /**
     * Stamps creation and update with now and the current principal.
     */
    public void markCreated() {
        // One timestamp is used for both, so a new row starts with createdAt equal to updatedAt.
        LocalDateTime now = LocalDateTime.now();
        String user = currentPrincipalName();
        this.createdAt = now;
        this.createdBy = user;
        this.updatedAt = now;
        this.updatedBy = user;
    }

    /**
     * Stamps the update with now and the current principal.
     */
    public void markUpdated() {
        this.updatedAt = LocalDateTime.now();
        this.updatedBy = currentPrincipalName();
    }

    private static String currentPrincipalName() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Anonymous tokens report themselves as authenticated, so they are excluded explicitly.
        // Work running with no authentication stores null.
        if (authentication == null || !authentication.isAuthenticated()
                || authentication instanceof AnonymousAuthenticationToken) {
            return null;
        }
        return authentication.getName();
    }
}
