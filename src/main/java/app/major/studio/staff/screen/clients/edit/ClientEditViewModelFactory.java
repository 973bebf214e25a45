/*
 * Builds a ClientEditViewModel with the id given at construction, whatever class is requested. The
 * cast is unchecked, so asking for another class fails where the result is used.
 */
package app.major.studio.staff.screen.clients.edit;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class ClientEditViewModelFactory implements ViewModelProvider.Factory {
    private long id;

    public ClientEditViewModelFactory(long passedId) {
        id = passedId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ClientEditViewModel(id);
    }
}
