/*
 * Builds the save payload for the batch identified by OID. The payload is a list of rows, each row
 * ties an article OID to its list of values, and each value pairs a mark code with a number.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class FarmBatchSaveRequest extends ApiRequest {

    private long OID;

    private List<Row> Rows;

    public FarmBatchSaveRequest(boolean darkMode, long oid, List<Row> Rows) {
        super(darkMode);
        this.OID = oid;
        this.Rows = Rows;
    }

    public static class Row {
        private long ArticleOID;
        private List<Value> Values;

        public Row(long oid, List<Value> values) {
            this.ArticleOID = oid;
            this.Values = values;
        }

        /**
         * Value keys its number by a string code rather than by a numeric OID as Row does.
         */
        public static class Value {
            private String MarkOID_Code;
            private double Value;
            public Value(String MarkOID_Code, double Value) {
                this.Value = Value;
                this.MarkOID_Code = MarkOID_Code;
            }
        }
    }

}
