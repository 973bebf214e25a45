/*
 * Tags car-details list rows with one of two type codes, which getType returns.
 */
package app.major.studio.models;

public interface CarDetailsItem {

    int SIMPLE_CAR_DETAILS_ITEM = 22;
    int GROUP_CAR_DETAILS_ITEM = 77;

    Integer getType();
}
