/*
 * String keys naming the car parameter block layouts, grouped under an annotation type.
 */
package app.major.studio.models;

public @interface LidTaskCarParameterType {
    String CAR_SINGLE = "singleCarBlock";
    String CAR_INFO_SINGLE = "singleBlock";
    String CAR_INFO_MULTI = "multiBlocks";
    String CAR_STAGE = "singleStageBlock";
}
