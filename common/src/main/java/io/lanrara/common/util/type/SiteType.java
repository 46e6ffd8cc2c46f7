package io.lanrara.common.util.type;

import io.lanrara.common.enumeration.EnumType;

/**
 * The site a user belongs to: the shop front (customers) or the admin console.
 */
public class SiteType extends EnumType<SiteType> {

    public static final SiteType FRONT = new SiteType(1, "FRONT", "Front", "프론트", "front");
    public static final SiteType ADMIN = new SiteType(2, "ADMIN", "Admin", "관리자", "admin");

    /**
     * Public, so further site types can be declared outside this class alongside FRONT and ADMIN.
     */
    public SiteType(int order, String type, String friendlyType, String description, String messageKey) {
        super(order, type, friendlyType, description, messageKey);
    }
}
