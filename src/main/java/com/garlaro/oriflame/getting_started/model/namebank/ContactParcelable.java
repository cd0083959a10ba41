/*
 * A Parceler value object that carries one name bank contact between screens. Only the comment can
 * be changed after it is filled.
 */
package com.garlaro.oriflame.getting_started.model.namebank;

import org.parceler.Parcel;

/**
 * A name bank contact handed between screens. {@link ContactRecord#toContactParceler()} fills it
 * through its getters' property names; dbId is the record's database id.
 */
@Parcel
public class ContactParcelable {

    /**
     * Boxed, so a contact without an id carries null here.
     */
    Long dbId;
    String name;
    String phone;
    String email;
    String comment;
    boolean productContacted;
    boolean businessContacted;
    /**
     * Nullable like the other reference fields, since nothing here assigns a default.
     */
    ContactRecord.InterestedIn interestedIn;

    /**
     * Parceler needs the no-argument constructor to rebuild the object. The fields are
     * package-private so that Parceler can set them directly rather than through reflection.
     */
    public ContactParcelable() {
    }

    public Long getDbId() {
        return dbId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getComment() {
        return comment;
    }

    /**
     * The only setter, so the comment is the one field that a receiving screen can change.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isProductContacted() {
        return productContacted;
    }

    public boolean isBusinessContacted() {
        return businessContacted;
    }

    public ContactRecord.InterestedIn getInterestedIn() {
        return interestedIn;
    }
}
