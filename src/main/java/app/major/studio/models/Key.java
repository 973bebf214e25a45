/*
 * Maps one key record from JSON with Gson: an Employee, a Car and a Date string. Car and Employee
 * are non-static inner classes, as are Brand, Model, Color and Status, so each instance is tied to
 * an enclosing one. All values are read through getters only, and strings such as the date and the
 * color hex are returned unparsed.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Key {

    @SerializedName("Employee")
    private Employee employee;

    @SerializedName("Car")
    private Car car;

    /**
     * A raw string from the Date key; nothing here parses it or checks its format.
     */
    @SerializedName("Date")
    private String date;

    public Car getCar() {
        return car;
    }

    public Employee getEmployee() {
        return employee;
    }

    public String getDate() {
        return date;
    }


    /**
     * Car sub-object with an id, a VIN, a last registration number and three nested name holders;
     * any of them is null when its key is missing.
     */
    public class Car {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Vin")
        private String vin;

        @SerializedName("Brand")
        private Brand brand;

        @SerializedName("Model")
        private Model model;

        @SerializedName("Color")
        private Color color;

        /**
         * Returned as sent under LastRegNo, without any format check.
         */
        @SerializedName("LastRegNo")
        private String lastRegNo;

        public Long getOid() {
            return oid;
        }

        public String getVin() {
            return vin;
        }

        public Brand getBrand() {
            return brand;
        }

        public Model getModel() {
            return model;
        }

        public Color getColor() {
            return color;
        }

        public String getLastRegNo() {
            return lastRegNo;
        }


        /**
         * Brand, Model and Color each hold only a Name string and return it unchanged.
         */
        public class Brand {

            @SerializedName("Name")
            private String name;

            public String getName() {
                return name;
            }
        }

        public class Model {

            @SerializedName("Name")
            private String name;

            public String getName() {
                return name;
            }
        }

        public class Color {

            @SerializedName("Name")
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Employee sub-object: the employee id comes from EmployeeOID rather than OID, along with a
     * name and a nested Status.
     */
    public class Employee {

        @SerializedName("EmployeeOID")
        private Long employeeOid;

        @SerializedName("Name")
        private String name;

        @SerializedName("Status")
        private Status status;


        public Long getEmployeeOid() {
            return employeeOid;
        }

        public String getName() {
            return name;
        }

        public Status getStatus() {
            return status;
        }

        /**
         * Status holds a code, a name and a hex color string; turning the hex into a color is left
         * to callers.
         */
        public class Status {

            @SerializedName("Code")
            private String code;

            @SerializedName("Name")
            private String name;

            @SerializedName("ColorHEX")
            private String colorHEX;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getColorHEX() {
                return colorHEX;
            }
        }

    }
}
