/*
 * Builds a request that edits a client's phone list. The constructor sets only darkMode and
 * ClientOID, and the list is attached afterwards through setPhones, so Phones stays null until
 * then. Each EditClientPhone entry is filled through setters alone and exposes no getters. It
 * carries its own main, owner and delete flags, a change reason and notes.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

    public class EditClientPhonesRequest extends ApiRequest {
        //ThemeCode из ApiRequest
        private Long ClientOID;
        /**
         * Stored by reference in setPhones, so entries added to the caller's list afterwards are
         * included.
         */
        private List<EditClientPhone> Phones;
        /**
         * Конструктор для класса EditClientPhonesRequest
         * @param darkMode - тёмная ли тема
         * @param ClientOID - идентификатор клиента
         */
        public EditClientPhonesRequest(boolean darkMode, Long ClientOID) {
            super(darkMode);
            this.ClientOID = ClientOID;
        }

        public void setPhones(List<EditClientPhone> Phones) {
            this.Phones = Phones;
        }

        /**
         * No explicit constructor, so every field starts null. setMain, setOwner and setDel write
         * IsMain, IsOwner and IsDel.
         */
        public static class EditClientPhone {
            private String Phone;
            private Long TypeOID;
            private Boolean IsMain;
            private Boolean IsOwner;
            private Boolean IsDel;
            private String ChangeReason;
            private String Notes;

            public void setTypeOID(Long TypeOID) {
                this.TypeOID = TypeOID;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public void setMain(Boolean IsMain) {
                this.IsMain = IsMain;
            }

            public void setOwner(Boolean IsOwner) {
                this.IsOwner = IsOwner;
            }

            public void setDel(Boolean IsDel) {
                this.IsDel = IsDel;
            }

            public void setChangeReason(String ChangeReason) {
                this.ChangeReason = ChangeReason;
            }

            public void setNotes(String Notes) {
                this.Notes = Notes;
            }

        }

    }
