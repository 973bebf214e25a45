/*
 * Gson model of a read-only card response: data holds a title, the card body as an HTML string,
 * the nextMethodWrite string and up to three buttons. Each button slot has its own empty subclass
 * of DynamicButtons, so all three share the same id, text, visibility and style fields. Any key
 * missing from the JSON leaves its getter returning null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class DynamicBaseCardRead {
    @SerializedName("data")
    private Data data;
    public Data getData() {
        return data;
    }

    /**
     * Data and Buttons are non-static inner classes that only hold what Gson parsed; they have no
     * setters.
     */
    public class Data {
        @SerializedName("cardTitle")
        private String cardTitle;

        @SerializedName("cardHtml")
        private String cardHtml;

        @SerializedName("nextMethodWrite")
        private String nextMethodWrite;

        @SerializedName("buttons")
        private Buttons buttons;

        public String getCardTitle() {
            return cardTitle;
        }
        public String getCardHtml() {
            return cardHtml;
        }
        public String getNextMethodWrite() {
            return nextMethodWrite;
        }
        public Buttons getButtons() {
            return buttons;
        }



        public class Buttons {
            @SerializedName("buttonFirst")
            private ButtonFirst buttonFirst;
            @SerializedName("buttonSecond")
            private ButtonSecond buttonSecond;
            @SerializedName("buttonThird")
            private ButtonThird buttonThird;
            /**
             * The getter names drop the button prefix: getFirst reads buttonFirst, getSecond reads
             * buttonSecond and getThird reads buttonThird.
             */
            public ButtonFirst getFirst() {
                return buttonFirst;
            }
            public ButtonSecond getSecond() {
                return buttonSecond;
            }
            public ButtonThird getThird() {
                return buttonThird;
            }
            /**
             * The empty subclasses give each slot a distinct type while inheriting every field and
             * getter from DynamicButtons.
             */
            public class ButtonFirst extends DynamicButtons{}
            public class ButtonSecond extends DynamicButtons{}
            public class ButtonThird extends DynamicButtons{}
        }
    }
}
