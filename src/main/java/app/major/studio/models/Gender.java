/*
 * Declares integer gender codes, 0 and 1, as constants inside an annotation type.
 */
package app.major.studio.models;

public @interface Gender {

    int MALE = 0;
    int FEMALE = 1;
}
