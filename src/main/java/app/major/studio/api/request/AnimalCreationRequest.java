/*
 * Bundles shared data (birth date, OtelID, note and mother goods OID) with a list of NewAnimal
 * entries, each holding a sex flag, goods ID OID, nickname, weight and stillborn flag.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class AnimalCreationRequest extends ApiRequest {
    private String BirthDate;
    private Long OtelID;
    private String Note;
    private List<NewAnimal> Animals;
    private Long MotherGoodsOID;

    /**
     * The arguments come in a different order than the fields: note precedes birthDate, and
     * otelOID lands in OtelID.
     */
    public AnimalCreationRequest(boolean darkMode, String note, String birthDate, Long otelOID, Long motherGoodsOID, List<NewAnimal> animals) {
        super(darkMode);
        BirthDate = birthDate;
        OtelID = otelOID;
        Note = note;
        Animals = animals;
        MotherGoodsOID = motherGoodsOID;
    }

    public static class NewAnimal {
        private boolean IsMale;
        private Long GoodsIDOID;
        private String Nickname;
        private Integer Weight;
        private boolean IsStillborn;

        /**
         * Weight is an Integer and may be null, while the two flags are primitives that always
         * hold a value.
         */
        public NewAnimal(int gender, Long goodsIDOID, String nickname, Integer weight, boolean stillborn) {
            // Zero means male: gender 0 gives true, while 1 or any other value gives false.
            IsMale = gender == 0;
            GoodsIDOID = goodsIDOID;
            Nickname = nickname;
            Weight = weight;
            IsStillborn = stillborn;
        }
    }
}
