package io.lanrara.common.user.service;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.user.dao.UserRepository;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.util.type.SiteType;

import org.apache.commons.lang3.StringUtils;

/**
 * Static user look-ups for entities and helpers that cannot receive injection; each returns null
 * when there is no such user.
 */
public class UserServiceHelper {

    private UserServiceHelper() {
    }

    public static User getUserData(Long id) {
        if (id == null) {
            return null;
        }
        return getRepository().findById(id).orElse(null);
    }

    /**
     * The user whose id is given as text; null for a blank or non-numeric id.
     */
    public static User getUserData(String id) {
        final String trimmed = StringUtils.trimToEmpty(id);
        // A blank id, "-5" and "1.0" are all not numeric and give null.
        if (!StringUtils.isNumeric(trimmed)) {
            return null;
        }
        try {
            // Leading zeros are accepted: "00042" looks up user 42.
            return getUserData(Long.valueOf(trimmed));
        } catch (NumberFormatException e) {
            // Digits only, but too long for a Long.
            return null;
        }
    }

    /**
     * The user with this id, only if it belongs to the given site type.
     */
    public static User getUserData(Long id, SiteType siteType) {
        if (id == null || siteType == null) {
            return null;
        }
        // The site type is compared by its type code string.
        return getRepository().findByIdAndSiteType(id, siteType.getType()).orElse(null);
    }

    private static UserRepository getRepository() {
        // The repository is looked up on each call, since this class is never instantiated to hold
        // it.
        return ApplicationContextHolder.getBean(UserRepository.class);
    }
}
