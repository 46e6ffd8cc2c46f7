/*
 * Carries one product record to the admin presentation layer. Its annotations set the labels,
 * order and required state of fields, and its mixin interfaces add id, priority, image, audit,
 * alias, active and content properties. The location is held twice: as an id that the admin layer
 * shows as a foreign key into LocationDTO, and as the name that key displays. Main actions are
 * turned off, and the title and content fields get their display names overridden. Each with
 * method sets one field and returns this, so calls can be chained.
 */
package io.lanrara.commerce.catalog.location.data;

import io.lanrara.common.jpa.domain.template.presentation.HasActive;
import io.lanrara.common.jpa.domain.template.presentation.HasAlias;
import io.lanrara.common.jpa.domain.template.presentation.HasAudit;
import io.lanrara.common.jpa.domain.template.presentation.HasContents;
import io.lanrara.common.jpa.domain.template.presentation.HasId;
import io.lanrara.common.jpa.domain.template.presentation.HasImageAsset;
import io.lanrara.common.jpa.domain.template.presentation.HasPriority;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.AdminField;
import io.lanrara.common.presentation.annotation.CreateForm;
import io.lanrara.common.presentation.annotation.HeaderField;
import io.lanrara.common.presentation.annotation.OverrideMetadata;
import io.lanrara.common.presentation.annotation.ReferenceFieldView;
import io.lanrara.common.presentation.type.CreateFormType;
import io.lanrara.common.presentation.type.MainActionType;
import io.lanrara.common.presentation.type.PresentationFieldType;

import lombok.Data;

import java.io.Serializable;

@Data
@AdminEntity(name = "CeragemProduct", overrideMainActions = MainActionType.NONE,
    overrideFieldMetadata = {
        @OverrideMetadata(propertyName = "title", name = "제품명"),
        @OverrideMetadata(propertyName = "content", name = "설명")
    }
)
public class CeragemProductDTO implements Serializable, HasId<CeragemProductDTO>, HasPriority<CeragemProductDTO>, HasImageAsset<CeragemProductDTO>, HasAudit<CeragemProductDTO>, HasAlias<CeragemProductDTO>, HasActive<CeragemProductDTO>, HasContents<CeragemProductDTO> {

    // Required on creation with minLength "0". Order 540 puts it after the location field at 300
    // in both the form and the header.
    @AdminField(name = "CeragemProduct_Count", fieldType = PresentationFieldType.INTEGER, minLength = "0", order = 540, headerField = @HeaderField(order = 540), required = true, createForm = @CreateForm(type = CreateFormType.REQUIRED))
    protected Integer count;

    @AdminField(name = "CeragemProduct_Location", fieldType = PresentationFieldType.FOREIGN_KEY, order = 300, headerField = @HeaderField(order = 300), referenceField = @ReferenceFieldView(foreignKeyClass = "io.lanrara.commerce.catalog.location.data.LocationDTO", displayValueProperty = "locationName"))
    protected Long locationId;
    // Has no admin annotation of its own. It is the displayValueProperty named by the locationId
    // reference, so it must be set, for example through withLocationName, for the location to show
    // a name.
    protected String locationName;

    public CeragemProductDTO withCount(Integer count) {
        this.count = count;
        return this;
    }

    public CeragemProductDTO withLocationId(Long locationId) {
        this.locationId = locationId;
        return this;
    }

    public CeragemProductDTO withLocationName(String locationName) {
        this.locationName = locationName;
        return this;
    }
}
