/*
 * Static getters and setters reach the eight ContactParcelable fields shown here by direct field
 * access, so code elsewhere can read or fill one without the class offering its own accessors.
 * Each getter has a setter for the same field, and both take the target object as their first
 * argument.
 */
package com.garlaro.oriflame.getting_started.model.namebank;

/**
 * Gives access to the package-private fields of
 * @link{com.garlaro.oriflame.getting_started.model.namebank.ContactParcelable}.
 */
public class ContactParcelable$$PackageHelper {

  public static String accessContactParcelable$FG$name(ContactParcelable cp) {
    return cp.name;
  }

  public static boolean accessContactParcelable$FG$businessContacted(ContactParcelable cp) {
    return cp.businessContacted;
  }

  public static ContactRecord.InterestedIn accessContactParcelable$FG$interestedIn(ContactParcelable cp) {
    return cp.interestedIn;
  }

  public static boolean accessContactParcelable$FG$productContacted(ContactParcelable cp) {
    return cp.productContacted;
  }

  public static String accessContactParcelable$FG$email(ContactParcelable cp) {
    return cp.email;
  }

  public static String accessContactParcelable$FG$comment(ContactParcelable cp) {
    return cp.comment;
  }

  public static String accessContactParcelable$FG$phone(ContactParcelable cp) {
    return cp.phone;
  }

  /**
   * Returns the boxed id as stored, so a null id comes back as null with no unboxing.
   */
  public static Long accessContactParcelable$FG$dbId(ContactParcelable cp) {
    return cp.dbId;
  }

  /**
   * Setters assign without checks, so null strings or a null interestedIn are stored exactly as
   * given.
   */
  public static void accessContactParcelable$FS$name(ContactParcelable cp, String name) {
    cp.name = name;
  }

  public static void accessContactParcelable$FS$businessContacted(ContactParcelable cp, boolean businessContacted) {
    cp.businessContacted = businessContacted;
  }

  public static void accessContactParcelable$FS$interestedIn(ContactParcelable cp, ContactRecord.InterestedIn interestedIn) {
    cp.interestedIn = interestedIn;
  }

  public static void accessContactParcelable$FS$productContacted(ContactParcelable cp, boolean productContacted) {
    cp.productContacted = productContacted;
  }

  public static void accessContactParcelable$FS$email(ContactParcelable cp, String email) {
    cp.email = email;
  }

  public static void accessContactParcelable$FS$comment(ContactParcelable cp, String comment) {
    cp.comment = comment;
  }

  public static void accessContactParcelable$FS$phone(ContactParcelable cp, String phone) {
    cp.phone = phone;
  }

  /**
   * Takes a boxed Long, so passing null clears the id.
   */
  public static void accessContactParcelable$FS$dbId(ContactParcelable cp, Long id) {
    cp.dbId = id;
  }

}
