/*
 * A contact persisted through Sugar, holding a name, phone, email and comment, two contacted flags
 * and an interest choice, with getters and setters Jackson can read. toContactParceler turns a
 * record into a ContactParcelable by serializing this object's getter properties and binding them
 * onto that type. It then copies the database id across separately.
 */
package com.garlaro.oriflame.getting_started.model.namebank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.orm.SugarRecord;

/**
 * Persisted record whose package-private fields mirror ContactParcelable by name. The
 * record-to-parcelable conversion matches them through Jackson by property name; Sugar's own
 * table getters are no contact properties and are left out of it.
 */
@JsonIgnoreProperties({"tableFields", "sqlName"})
public class ContactRecord extends SugarRecord<ContactRecord> {

    // Name has no empty default, so a record built with the no-argument constructor holds a null
    // name.
    String name;
    /**
     * Sugar stores a null String as the text "null", so text the contact lacks stays empty.
     */
    String phone = "";
    String email = "";
    String comment = "";
    boolean productContacted;
    boolean businessContacted;
    // Defaults to BOTH when no interest is given.
    InterestedIn interestedIn = InterestedIn.BOTH;

    public enum DataUpdated {
        MSG
    }

    public ContactRecord() {

    }

    // Leaves both contacted flags false, and any null text argument replaces the empty default
    // given above.
    public ContactRecord(String name, String phone, String email, String comment, InterestedIn interestedIn) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.comment = comment;
        this.interestedIn = interestedIn;
    }

    public ContactParcelable toContactParceler() {
        ObjectMapper mapper = new ObjectMapper();
        // Without this setting, any record property with no match on ContactParcelable would make
        // the conversion throw instead of being skipped.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        ContactParcelable contactParcelable = mapper.convertValue(this, ContactParcelable.class);
        // The record has no property named dbId, so the id is copied from getId() after the
        // conversion.
        contactParcelable.dbId = getId();
        return contactParcelable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public InterestedIn getInterestedIn() {
        return interestedIn;
    }

    public void setInterestedIn(InterestedIn interestedIn) {
        this.interestedIn = interestedIn;
    }

    public boolean isProductContacted() {
        return productContacted;
    }

    public void setProductContacted(boolean productContacted) {
        this.productContacted = productContacted;
    }

    public boolean isBusinessContacted() {
        return businessContacted;
    }

    public void setBusinessContacted(boolean businessContacted) {
        this.businessContacted = businessContacted;
    }

    public enum InterestedIn {
        PRODUCTS, BUSINESS_OPPORTUNITY, BOTH
    }
}
