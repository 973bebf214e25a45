/*
 * Keeps the product screen's state across its lifecycle: the market list, the product groups of a
 * chosen market, and the products the user has selected. Loads go through ApiMain, and their
 * results are copied into this model's own LiveData, so observers keep one LiveData while new
 * loads arrive. Selection edits change the current list and publish it again. They also push the
 * changed product into the loaded groups, so both views agree.
 */
package app.major.studio.staff.screen.products;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.MarketProducts;
import app.major.studio.api.response.Product;
import app.major.studio.api.response.ProductGroupsResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductsViewModel extends ViewModel {
    private final MutableLiveData<List<Product>> selectProducts = new MutableLiveData<>();
    private MutableLiveData<List<MarketProducts>> marketProducts = new MutableLiveData<>();
    private MutableLiveData<List<ProductGroupsResponse>> products = new MutableLiveData<>();

    public ProductsViewModel() {
        // Starts with an empty list, so the selection edits below always read a non-null value.
        selectProducts.setValue(new ArrayList<>());
    }

    public LiveData<List<MarketProducts>> getMarkets(OnApiErrorListener onApiErrorListener) {
        loadMarkets(onApiErrorListener);
        return marketProducts;
    }

    public void loadMarkets(OnApiErrorListener onApiErrorListener) {
        ApiMain.getInstance().getProductsMarkets(onApiErrorListener).observeForever(marketProducts::setValue);
    }

    public LiveData<List<ProductGroupsResponse>> getProducts(long marketOid, OnApiErrorListener onApiErrorListener) {
        loadProducts(marketOid, onApiErrorListener);
        return products;
    }

    public void loadProducts(long marketOid, OnApiErrorListener onApiErrorListener) {
        ApiMain.getInstance().getProducts(marketOid, onApiErrorListener).observeForever(products::setValue);
    }

    public LiveData<List<Product>> getSelectProducts() {
        return selectProducts;
    }

    public void setSelectProducts(List<Product> products) {
        selectProducts.setValue(products);
    }

    public void removeSelectProducts(Product product) {
        List<Product> productArrayList = getSelectProducts().getValue();
        productArrayList.remove(product);
        setSelectProducts(productArrayList);
        // The count is reset after removal, so the copy of the product that changeItem pushes into
        // the groups shows zero.
        product.setCount(0.0);
        changeItem(product);
    }

    public void changeSelectProducts(Product product) {
        changeItem(product);

        List<Product> productArrayList = getSelectProducts().getValue();
        // indexOf relies on Product equality. A matching entry is replaced in place; anything else
        // is appended to the end.
        int index = productArrayList.indexOf(product);

        if (index != -1) {
            productArrayList.set(index, product);
        } else {
            productArrayList.add(product);
        }

        setSelectProducts(productArrayList);
    }

    public void clear() {
        setSelectProducts(new ArrayList<>());
        // New LiveData instances replace the old ones, so observers of the previous objects
        // receive no further values. Callers have to fetch them again through getMarkets or
        // getProducts.
        products = new MutableLiveData<>();
        marketProducts = new MutableLiveData<>();
    }

    private void changeItem(Product product) {
        if (products.getValue() == null) return;
        // stop at the first group that contains the product
        for (ProductGroupsResponse groupsResponse : products.getValue()) {
            if (groupsResponse.changeItem(product)) return;
        }
    }
}
