/*
 * Groups the type strings that LidTaskParameter.type is compared against; getCodeValue checks OID.
 * Fields declared in an @interface are implicitly public static final, so these act as plain
 * String constants.
 */
package app.major.studio.models;

public @interface LidTaskParameterType {

	String OID = "OID";
	String DROPDOWN = "ListAnswers";
	String CLIENT_OID = "ClientOID";
	String MULTI_OID = "MultiOID";
	String NO_ANSWER = "NoAnswer";
	String TEXT_FIELD = "Text";
	String TEXT_FIELD_BIG = "TextBig";
	String HTML = "Blob";
	String TEXT_FIELD_NUMERIC = "Numeric162";
	String TEXT_FIELD_INTEGER = "Int";
	String DATE_TIME = "DateTime";
	String TIME = "Time";
	String TEXT_FIELD_PHONE = "Phone";
	String CHECKBOX = "Bool";
	String EMPLOYEE = "EmployeeOID";
	String GEO = "GeoCoordinate";
}
