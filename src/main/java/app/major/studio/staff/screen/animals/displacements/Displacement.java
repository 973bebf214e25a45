/*
 * Groups three string constants, each equal to its own name, under one annotation type.
 */
package app.major.studio.staff.screen.animals.displacements;

public @interface Displacement {
    String CHILD = "CHILD";
    String TRANSFER = "TRANSFER";
    String SMPLIN = "SMPLIN";
}
