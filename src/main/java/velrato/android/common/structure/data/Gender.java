/*
 * Two gender constants, each pairing a string resource id for its display name with a short
 * one-letter code.
 */
package velrato.android.common.structure.data;

import velrato.android.common.AppResources;

/**
 * A person's gender
 */
public enum Gender {
  MALE(AppResources.String.male, "m"),
  FEMALE(AppResources.String.female, "f");

  public int nameRes;
 public String code;

  private Gender(int nameRes, String code) {
      this.nameRes = nameRes;
      this.code = code;
  }
}
