/*
 * Supplies ClientFilterResultsViewModel instances to ViewModelProvider and passes along the local
 * id that selects the saved client filter.
 */
package app.major.studio.staff.screen.clients.filter.results;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ClientFilterResultsViewModelFactory implements ViewModelProvider.Factory {

    private long localId;

    public ClientFilterResultsViewModelFactory(long localId) {

        this.localId = localId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        return (T) new ClientFilterResultsViewModel(localId);
    }
}
