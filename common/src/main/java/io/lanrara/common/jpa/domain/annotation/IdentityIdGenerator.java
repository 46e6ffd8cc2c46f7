package io.lanrara.common.jpa.domain.annotation;

import java.lang.reflect.Member;

import org.hibernate.id.IdentityGenerator;
import org.hibernate.id.factory.spi.CustomIdGeneratorCreationContext;
import org.hibernate.mapping.Column;
import org.hibernate.mapping.Selectable;

/**
 * Generator behind {@link IdGenerator}: plain identity generation that also marks the id column as
 * an identity (AUTO_INCREMENT) column, which Hibernate does not do for generators named through
 * {@code @IdGeneratorType}, so the generated schema matches.
 */
public class IdentityIdGenerator extends IdentityGenerator {

    /**
     * Hibernate calls this constructor reflectively with the annotation, the annotated member and
     * the creation context, so the signature must stay as it is.
     */
    public IdentityIdGenerator(IdGenerator config, Member member, CustomIdGeneratorCreationContext context) {
        for (Selectable selectable : context.getProperty().getValue().getSelectables()) {
            // Only real columns are flagged, because a formula selectable has no column to mark as
            // identity.
            if (selectable instanceof Column column) {
                column.setIdentity(true);
            }
        }
    }
}
