/*
 * Runs the scanning screen for one goods movement (send, receive, inventory or create). It loads
 * the movement header, then the item list, then offers to restore a locally saved draft.
 * Quantities change through row taps, manual barcode entry, camera scans or a hardware reader, and
 * marking codes are checked or unlinked on the server. Context for a pending mark scan
 * (currentItem, currentUpdateItem, currentMarkListener, currentBarcode, isRemoveActionCurrentMark)
 * is stored by scanMark and read back by the asynchronous result handlers. Submission runs
 * onSubmitClick, sendMovement, submit, an optional attachment check, then sendSubmission. Each
 * request raises the shared loading counter and lowers it when its answer arrives.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.request.MovementSubmitionRequest;
import app.major.studio.api.response.MovementInfo;
import app.major.studio.api.response.MovementSubmissionResponse;
import app.major.studio.api.response.CheckMovementAttachmentResponse;
import app.major.studio.models.FileType;
import app.major.studio.models.ItemsForScan;
import app.major.studio.models.MovementItem;
import app.major.studio.models.MovementSavedData;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.TypeInputBarcode;
import app.major.studio.staff.screen.animals.movements.BaseMovementScanFragment;
import app.major.studio.staff.screen.animals.movements.MovementActionType;
import app.major.studio.staff.screen.animals.movements.MovementsViewModel;
import app.major.studio.staff.screen.files.add_file.AddFileDialogFragment;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.FilesUploader;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.utils.FarmUtils;
import app.major.studio.utils.ScannerUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.belmeno.barcodeScanner.BarcodeScanActivity;
import ru.belmeno.barcodeScanner.BarcodeScanActivityKt;

public class MovementsScanFragment extends BaseMovementScanFragment implements MovementItemsAdapter.OnItemClickListener {

  /**
   * Shared by every instance and used only by initDateTime to parse the stored inventory start
   * time and viewModel.date; both must match this pattern or parsing throws.
   */
  private static final SimpleDateFormat dateTimeFormatter =
      new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());

  @BindView(R.id.rvItems)
  RecyclerView rvItems;

  @BindView(R.id.etSearch)
  EditText etSearch;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.tvStorageFrom)
  TextView tvStorageFrom;

  @BindView(R.id.tvStorageTo)
  TextView tvStorageTo;

  @BindView(R.id.tvCounter)
  TextView tvCounter;

  @BindView(R.id.fabUp)
  FloatingActionButton fabUp;

  @BindView(R.id.fabCancelShipment)
  FloatingActionButton fabCancelShipment;

  @BindView(R.id.btnSave)
  MaterialButton btnSave;

  @BindView(R.id.btnSubmit)
  MaterialButton btnSubmit;

  @BindView(R.id.coordinatorRoot)
  CoordinatorLayout coordinatorRoot;

  @BindView(R.id.fabNote)
  ImageView fabNote;

  @BindView(R.id.fabShowNoteDialog)
  ImageView fabShowNoteDialog;

  private MovementItemsAdapter adapter;
  private MovementsViewModel viewModel;

  /**
   * Index of the chosen sort option, preselected in the sort dialog and passed to adapter.sort
   * after every change to the list.
   */
  private int currentSortMode = MovementsSortMode.DEFAULT;
  /**
   * Item the open dialog or pending mark scan applies to; set by onItemClick and scanMark, and
   * reset to null by addMarkScanned once the server answers.
   */
  private MovementItem currentItem = null;
  /**
   * Count entered in the count dialog for a write-off item, kept until the object dialog's OK in
   * onBarcodeEntered applies it.
   */
  private Double scannedValue;
  /**
   * True means a valid mark inserts currentItem at the top of the list; false means the result
   * goes only to currentMarkListener.
   */
  private boolean currentUpdateItem = true;
  private ScanMarkListener currentMarkListener = null;
  /**
   * Barcode that started the current mark scan; onMarkForAddScanned looks it up again to find the
   * matched barcode and any weight in it.
   */
  private String currentBarcode = null;

  /**
   * Free-text comment from the comment dialog, null until entered, attached to the request by
   * sendMovement.
   */
  private String note = null;

  /**
   * Set by onInfoLoaded; showNoteDialog reads its note and sendMovement reads its oid.
   */
  private MovementInfo info;

  /**
   * Decides whether scanMark opens the camera or waits for hardware reader input.
   */
  private TypeInputBarcode currentReaderType = TypeInputBarcode.CAMERA;
  /**
   * Chooses the remove launcher in scanMarkViaCamera and the remove branch when reader input
   * arrives during a mark wait.
   */
  private boolean isRemoveActionCurrentMark = false;
  private AlertDialog currentDialogScanMark = null;

  private RecyclerView.SmoothScroller smoothScroller;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_movements_scan;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // init assigns viewModel, so it has to run before the action type is read.
    init();
    if (viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY) {
      initDateTime();
    }
  }

  @Override
  protected void onConfigsLoaded() {
    // Starts the load chain: header info first, and the items only after the header succeeds.
    loadMovementInfo();
  }

  private void init() {
    // Taken from the activity, so this fragment shares one MovementsViewModel instance with other
    // fragments of the same activity.
    viewModel = new ViewModelProvider(getActivity()).get(MovementsViewModel.class);

    // Hidden until onInfoLoaded finds a note in the header.
    fabShowNoteDialog.setVisibility(View.GONE);
    fabNote.setVisibility(viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE
        ? View.GONE : View.VISIBLE);

    // Stays disabled until onItemsLoaded fills the adapter, so filtering never runs on an empty
    // list.
    etSearch.setEnabled(false);

    // The second flag is false only for receive; the same action type also hides the comment
    // button above.
    adapter = new MovementItemsAdapter(this,
        viewModel.movementActionType.intValue() != MovementActionType.ACTION_RECEIVE,
        true
    );
    rvItems.setHasFixedSize(true);
    rvItems.setAdapter(adapter);
    rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The cast needs rvItems to use a LinearLayoutManager; scrollToPosition makes the same
        // cast.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvItems.getLayoutManager();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition > 0) {
          fabUp.setVisibility(View.VISIBLE);
        } else {
          fabUp.setVisibility(View.GONE);
        }
      }
    });

    // Centers the target item in the list when smooth scrolling
    smoothScroller = new LinearSmoothScroller(getActivity()) {
      @Override
      public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPref) {
        // Returns the distance between the box center and the view center. Example: box 0..1000
        // has center 500, view 1200..1300 has center 1250, so the result is -750 and the row ends
        // up centered.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd  - viewStart) / 2);
      }
    };

    // Shown only when a destination storage exists and reports a shipment in progress.
    fabCancelShipment.setVisibility(viewModel.storageTo != null
        && viewModel.storageTo.isInProcessOfShipment() ? View.VISIBLE : View.GONE);

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Non-empty text is passed to the adapter's search filter; clearing the field removes all
        // filters and brings back the full list.
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
          adapter.getSearchFilter().filter(editable);
        } else {
          adapter.clearFilters();
        }
      }
    });
  }

  /**
   * Keeps one inventory start time per source storage. A stored time older than 24 hours
   * (86,400,000 ms) is replaced by viewModel.date and the local draft is dropped; a newer one is
   * copied into viewModel.date, so a resumed inventory keeps its first timestamp.
   */
  private void initDateTime() {
    String time = UserRepository.getInventoryTime(viewModel.storageFrom.getOid().toString());
    // An empty stored value, which sendMovement writes after a submit, is treated as no inventory
    // in progress, so the current date is recorded.
    if (time.isEmpty()) {
      UserRepository.setInventoryTime(viewModel.storageFrom.getOid().toString(), viewModel.date);
    } else {
      try {
        // Example: stored time T and current date T plus 25 hours takes this branch; T plus 23
        // hours falls through and reuses T.
        if (dateTimeFormatter.parse(viewModel.date).getTime()
            > dateTimeFormatter.parse(time).getTime() + 24*60*60*1000
        ) {
          UserRepository.setInventoryTime(viewModel.storageFrom.getOid().toString(), viewModel.date);
          // Built with the same constructor arguments as save() and restoreDataIfNeeded, so the
          // repository can match the stored draft and remove it.
          MovementSavedData data = new MovementSavedData(
              viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE,
              viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY,
              viewModel.moveId,
              viewModel.moveCount,
              viewModel.claimOidSet,
              viewModel.storageFromOid,
              adapter.getAllItems()
          );
          UserRepository.removeMovementsSavedData(data);
        } else {
          viewModel.date = time;
        }
      } catch (ParseException e) {
        // A date string that does not fit the pattern is rethrown unchecked and stops the screen.
        throw new RuntimeException(e);
      }
    }
    // Tells the user which timestamp the inventory data refers to, whether it was just recorded or
    // restored.
    new AlertDialog.Builder(requireContext())
        .setTitle("Оповещение")
        .setMessage("Информация по инвентаризации актуальна на " + viewModel.date)
        .setPositiveButton("ОК", null)
        .show()
        .getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
  }

  private void loadMovementInfo() {
    increaseLoadingCounter();
    // Exactly one of the three flags can be true, since each compares the same action type; a
    // missing move type or destination storage is sent as a null oid.
    ApiMain.getInstance().getMovementInfo(
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE,
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY,
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_CREATE,
        viewModel.moveType == null ? null : viewModel.moveType.getOid(),
        viewModel.moveId,
        viewModel.claimOidSet,
        viewModel.storageFromOid,
        viewModel.storageTo == null ? null : viewModel.storageTo.getOid(),
        this
    ).observe(getViewLifecycleOwner(), (List<List<MovementInfo>> response) -> {
      MovementInfo info = null;
      // The answer is a list of lists; only the first row of the first list is used, and any empty
      // level ends up as null and takes the failure path.
      if (!CollectionUtils.isEmpty(response) && !CollectionUtils.isEmpty(response.get(0))) {
        info = response.get(0).get(0);
      }
      onInfoLoaded(info);
    });
  }

  private void onInfoLoaded(MovementInfo info) {
    // On failure the items are never requested; the counter raised in loadMovementInfo is still
    // lowered so the loader goes away.
    if (info == null) {
      if (getContext() != null) {
        Toast.makeText(getContext(), "Не удалось загрузить информацию для движения", Toast.LENGTH_LONG).show();
      }
      decreaseLoadingCounter();
      return;
    }
    this.info = info;
    if (!StringUtils.isEmpty(info.getTypeName())) {
      tvTitle.setText(info.getTypeName());
    }
    if (!StringUtils.isEmpty(info.getStorageFromName())) {
      tvStorageFrom.setText("Отправитель: " + info.getStorageFromName());
      tvStorageFrom.setVisibility(View.VISIBLE);
    } else {
      tvStorageFrom.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(info.getStorageToName())) {
      tvStorageTo.setText("Получатель: " + info.getStorageToName());
      tvStorageTo.setVisibility(View.VISIBLE);
    } else {
      tvStorageTo.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(info.getNote())) {
      fabShowNoteDialog.setVisibility(View.VISIBLE);
    } else {
      fabShowNoteDialog.setVisibility(View.GONE);
    }

    // loadItems raises the counter before this decrement, so the loader stays visible between the
    // two requests.
    loadItems();
    decreaseLoadingCounter();
  }

  private void loadItems() {
    increaseLoadingCounter();
    ApiMain.getInstance().getMovementItems(
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE,
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY,
        viewModel.moveId,
        viewModel.claimOidSet,
        viewModel.storageFromOid,
        viewModel.storageToOid,
        viewModel.moveType == null ? null : viewModel.moveType.getOid(),
        this).observe(getViewLifecycleOwner(), response -> {
      // false makes the first load offer to restore a saved draft.
      onItemsLoaded(response, false);
    });
  }

  private void onItemsLoaded(List<MovementItem> items, boolean isSkipRestore) {
    // A null or empty item list closes the screen, since there is nothing to scan.
    if (CollectionUtils.isEmpty(items)) {
      if (getContext() != null) {
        Toast.makeText(getContext(), "Не удалось загрузить предметы для движения", Toast.LENGTH_LONG).show();
      }
      onBackPressed();
      return;
    }
    // Keeps a separate list holding the same item references in server order; the camera scanner
    // receives it as the items it can search.
    baseMovementItems = new ArrayList<>(items);
    // Records each item's server index; the third item gets order 2.
    for (int i = 0; i < items.size(); i++) {
      items.get(i).setOrder(i);
    }
    adapter.setItems(items, viewModel.movementActionType, currentSortMode);
    if (!isSkipRestore) {
      restoreDataIfNeeded();
    }
    updateCounter();
    decreaseLoadingCounter();

    // Enabled only now that the adapter has items to filter.
    etSearch.setEnabled(true);
  }

  @Override
  public void onItemClick(MovementItem item) {
    this.currentItem = item;

    // Marked retail items need a scanned mark, so manual entry is refused with a prompt to scan
    // the barcode.
    if (item.isFixDepartureRetailSale()) {
      new AlertDialog.Builder(getContext())
          .setMessage("Ручной ввод по этой позиции не возможен. Отсканируйте штрих-код")
          .setPositiveButton("Ок", (dialogInterface, i) -> dialogInterface.dismiss())
          .show()
          .getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    } else if (item.getValuesStorageOnDate() != null) {
      showProductsCountDialog(item, valuesStorageOnDate -> {
        updateMoveItem(currentItem, valuesStorageOnDate, true);
        scrollToPosition(adapter.getItems().indexOf(item));
        updateCounter();
        adapter.sort(currentSortMode);
        updateSubmitButton();
      });
    } else {
      // No upper limit when negative stock is allowed or when receiving or taking inventory;
      // otherwise the limit is the stock on hand. Example: sending with stock 5 caps the dialog at
      // 5.
      final double maxValue = viewModel.isAllowNegative
          || viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE
          || viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY ? Double.POSITIVE_INFINITY : item.getValueOnStorage();
      showCountDialog(item.getScannedValue(), maxValue, item.isByWeight(), item.getGoodsName(),
          count -> {
        // Write-off items with a positive count outside inventory need an object too: the count
        // waits in scannedValue and the object dialog opens, prefilled only when an object oid,
        // number and name are all known.
        if (item.isWriteOffTangibles() && count > 0 && viewModel.movementActionType.intValue() != MovementActionType.ACTION_INVENTORY) {
          if (item.getTangiblesOID() != null
              && StringUtils.isNotEmpty(currentItem.getObjectNumber())
              && StringUtils.isNotEmpty(currentItem.getObjectName())) {
            scannedValue = count;
            showObjectInfoDialog(currentItem.getObjectNumber(), currentItem.getObjectName(), item, count);
          } else {
            scannedValue = count;
            showObjectInfoDialog(null, null, item, count);
          }
        } else {
          item.setScannedValue(count, true);
          // Marks an explicit zero so that sendMovement still sends the row and updateSubmitButton
          // treats it as filled in.
          item.setManualZeroValue(count == 0);
          scrollToPosition(adapter.getItems().indexOf(item));
          updateCounter();
          adapter.sort(currentSortMode);
          updateSubmitButton();
        }
      });
    }
  }

  /**
   * Does not scroll when the first and last rows are both on screen; for example with 8 rows and
   * rows 0 to 7 visible nothing moves.
   */
  private void scrollToPosition(int index) {
    LinearLayoutManager layoutMgr = (LinearLayoutManager) rvItems.getLayoutManager();
    int totalItemCount = rvItems.getAdapter().getItemCount();
    int firstVisibleItemPosition = layoutMgr.findFirstVisibleItemPosition();
    int lastVisibleItemPosition = layoutMgr.findLastVisibleItemPosition();
    final boolean isFirstItemVisible = lastVisibleItemPosition + 1 == totalItemCount
        && firstVisibleItemPosition == 0;
    if (!isFirstItemVisible) {
      smoothScroller.setTargetPosition(index - rvItems.getPaddingBottom());
      rvItems.getLayoutManager().startSmoothScroll(smoothScroller);
    }
  }

  @OnClick(R.id.fabNote)
  public void onItemNoteClick() {
    // The dialog opens with the current note, and its callback replaces the note, which
    // sendMovement sends later.
    MovementCommentDialogFragment dialog = MovementCommentDialogFragment.newInstance(note);
    dialog.setClickListener(note -> {
      this.note = note;
    });
    dialog.show(getChildFragmentManager(), null);
  }

  @OnClick(R.id.fabShowNoteDialog)
  public void showNoteDialog() {
    // The button is visible only after onInfoLoaded found a note, so info is already set here.
    MovementNoteDialogFragment dialog = MovementNoteDialogFragment.newInstance(info.getNote());
    dialog.show(getChildFragmentManager(), null);
  }

  @Override
  public void onAttachmentClick(MovementItem item) {
    // The image field holds comma-separated file names, each turned into a URL; "a.jpg,b.jpg"
    // gives two gallery entries.
    ArrayList<String> imagesUrl = new ArrayList<>();
    for (String jpgFile : item.getImage().split(",")) {
      imagesUrl.add(Api.FILE_URL + jpgFile);
    }
    GalleryDialogFragment.newInstance(imagesUrl, true).show(getChildFragmentManager(), null);
  }

  @Override
  public void onCommentClick(MovementItem item) {
    new AlertDialog.Builder(getContext())
        .setTitle("Комментарий к позиции")
        .setMessage(item.getComment())
        .setPositiveButton("Закрыть", (dialogInterface, i) -> dialogInterface.dismiss())
        .show()
        .getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
  }

  @Override
  public void onItemRemoved(MovementItem item, MovementItemsAdapter.OnRemoveListener onRemoveListener) {
    // An item without marks is removed at once; otherwise the user must scan one of its marks, and
    // removal is confirmed only after the server unlinks it.
    if (CollectionUtils.isEmpty(item.getMarks())) {
      onRemoveListener.onRemoveResult();
      return;
    }
    // A device with a hardware scanner waits for reader input in a popup; any other device opens
    // the camera.
    currentReaderType = ScannerUtils.isScanner() ?
        TypeInputBarcode.READER : TypeInputBarcode.CAMERA;
    Toast.makeText(requireContext(), ScannerUtils.getDeviceName(), Toast.LENGTH_SHORT).show();
    scanMark(item, true, currentReaderType, new ScanMarkListener() {
      @Override
      public void onMarkValid(String code) {
        increaseLoadingCounter();
        ApiMain.getInstance().unlinkMovementMark(code,
            viewModel.storageTo != null ? viewModel.storageTo.getClaimOidSet() : "",
            item.getOid(),
            MovementsScanFragment.this).observe(getViewLifecycleOwner(), response -> {
          decreaseLoadingCounter();
          // A null or invalid answer leaves the row and its marks in place.
          if (response == null || !response.isValid()) {
            Toast.makeText(getContext(), "Марка не прошла проверку", Toast.LENGTH_LONG).show();
            return;
          }

          MovementItem.Mark mark = item.getMarkByCode(response.getCode());
          // The row is removed only when the returned code matches a mark stored on this item.
          if (mark != null) {
            item.removeMark(mark);
            onRemoveListener.onRemoveResult();
          }
        });
      }

      @Override
      public void onError() {
        Toast.makeText(getContext(), "Марка не прошла проверку", Toast.LENGTH_LONG).show();
      }
    }, true);
  }

  @OnClick(R.id.fabCancelShipment)
  void onCancelShipmentClick() {
    // showLoading also disables submit; success leaves the screen, and failure hides the loader,
    // which enables submit again.
    showLoading();
    ApiMain.getInstance().cancelMovementShipment(
        viewModel.claimOidSet,
        this
    ).observe(this, result -> {
      if (result.isSuccess()) {
        onBackPressed();
      } else {
        if (getContext() != null) {
          Toast.makeText(getContext(), "Не удалось отменить заявку", Toast.LENGTH_SHORT).show();
        }
        hideLoading();
      }
    });
  }

  @OnClick(R.id.fabUp)
  void onUpClick() {
    rvItems.smoothScrollToPosition(0);
  }

  @OnClick(R.id.fabAdd)
  void onAddClick() {
    // Typed barcodes are tagged MANUAL, so they never take the reader mark-wait path in
    // onBarcodeEntered.
    addbarcodeManually(value -> onBarcodeEntered(value, TypeInputBarcode.MANUAL));
  }

  @OnClick(R.id.fabScan)
  void onScanClick() {
    // The camera may accept positions outside the movement only when the destination storage
    // allows it.
    final boolean isCanGetPositionOutOfMove = viewModel.storageTo != null
        && viewModel.storageTo.getCanGetPositionOutOfMove();
    scanWithCamera(isCanGetPositionOutOfMove);
  }

  @Override
  protected void onBarcodeEntered(String barcode, TypeInputBarcode type) {
    // Empty symbols are stripped for the lookups below; input that is empty after stripping is
    // ignored.
    final String testBarcode = StringUtils.clearBarcodeEmptySymbols(barcode);
    if (StringUtils.isEmpty(testBarcode)) {
      return;
    }

    // While the mark popup is open, reader input is treated as a mark, added or removed according
    // to isRemoveActionCurrentMark.
    if (type == TypeInputBarcode.READER && isWaitScanMark) {
      onQrCodeEntered(barcode, isRemoveActionCurrentMark);
      hideWaitMarkScanPopup();
      return;
    }

    //плашка это движение на списание
    if (type != TypeInputBarcode.READER && currentItem != null
        && currentItem.isWriteOffTangibles() != null && currentItem.isWriteOffTangibles()
    ) {
      // Non-reader input while a write-off item is selected is looked up as an object barcode, not
      // as a goods barcode.
      ApiMain.getInstance().getInfoByBarcode(testBarcode,
          this
      ).observe(getViewLifecycleOwner(), response -> {
        if (response == null) {
          Toast.makeText(getContext(), "информация по шк не найдена", Toast.LENGTH_SHORT).show();
          return;
        }

        // Number and name are stored on the item even if the dialog is not shown, so a later tap
        // on the row can prefill the object dialog.
        currentItem.setObjectNumber(response.getNumber());
        currentItem.setObjectName(response.getName());

        // The object dialog needs an oid, a number and a name; without all three only a toast is
        // shown.
        if (response.getOid() != null
            && StringUtils.isNotEmpty(response.getNumber())
            && StringUtils.isNotEmpty(response.getName())) {
          MovementObjectDialogFragment dialog = MovementObjectDialogFragment.newInstance(
              response.getNumber(),
              response.getName()
          );
          dialog.setListener(new MovementObjectDialogFragment.OnMovementObjectListener() {
            @Override
            public void onScanButtonClick() {
              // Links the object first, then opens the camera for a CODE_128 goods barcode through
              // scannerLauncher.
              currentItem.setTangiblesOID(response.getOid());
              Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
              intent.putExtra("MESSAGE", "Отсканируйте штрихкод товара");
              if (baseMovementItems != null && baseMovementItems.size() > 0) {
                intent.putExtra("ITEMS_FOR_SEARCH", new Gson().toJson(new ItemsForScan(baseMovementItems)));
              }
              intent.putExtra("IS_CAN_GET_POSITION_OUT_OF_MOVE", false);
              intent.putExtra("BARCODE_FORMAT", BarcodeScanActivityKt.FORMAT_CODE_128);
              scannerLauncher.launch(intent);
            }

            @Override
            public void onOkButtonClick() {
              currentItem.setTangiblesOID(response.getOid());
              // Applies the count held in scannedValue by the earlier count dialog.
              currentItem.setScannedValue(scannedValue, true);
              updateCounter();
              adapter.sort(currentSortMode);
              updateSubmitButton();
            }
          });
          dialog.show(getChildFragmentManager(), null);
        } else {
          Toast.makeText(getContext(), "Недостаточно данных для открытия окна", Toast.LENGTH_SHORT).show();
        }
      });
    } else {
      // Regular barcode path: any mark popup is closed, then the barcode is matched against every
      // item, including those hidden by the search filter.
      hideWaitMarkScanPopup();
      final ItemSearchResult result = getItemByBarcode(adapter.getAllItems(), testBarcode);
      // An unknown barcode, or a match that is not a MovementItem, goes to the server; the local
      // result is passed on so it isn't looked up twice.
      if (result.getFoundItem() == null || !(result.getFoundItem() instanceof MovementItem)) {
        checkAndAddNewItem(testBarcode, result);
        return;
      }
      final MovementItem foundItem = (MovementItem) result.getFoundItem();

      if (foundItem.isFixDepartureRetailSale()) {
        // Kept so onMarkForAddScanned can look up the same barcode after the asynchronous mark
        // scan.
        currentBarcode = testBarcode;
        // updateItem is false, so a valid mark is reported to the listener below instead of
        // inserting the row again.
        scanMark(foundItem, false, type, new ScanMarkListener() {
          @Override
          public void onMarkValid(String code) {
            adapter.clearFilters();
            // The mark was appended by addMarkScanned just before this callback, so a positive
            // value returned here is written onto the last mark.
            final double value = setValueForFoundItem(foundItem, testBarcode, result.getFoundBarcode(),
                    viewModel.isAllowNegative || viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE);
            if (value > 0) {
                foundItem.getMarks().get(foundItem.getMarks().size()-1).setValue(value);
            }
            foundItem.setDeleted(false);
            // Re-sorting and a fresh lookup happen only when the item was found in the list,
            // because sorting moves rows and the old position would be stale.
            if (result.getFoundPosition() != -1) {
              adapter.sort(currentSortMode);
              ItemSearchResult updatedResult = getItemByBarcode(adapter.getAllItems(), testBarcode);
              scrollToPosition(updatedResult.getFoundPosition());
            }
            updateSubmitButton();
            updateCounter();
          }

          @Override
          public void onError() {
            Toast.makeText(getContext(), "Марка не прошла проверку", Toast.LENGTH_LONG).show();
          }
        });
      } else if (foundItem.getValuesStorageOnDate() != null) {
        // Dated stock needs a date choice first; the barcode and matched barcode go to the dialog.
        showProductsCountDialog(foundItem, valuesStorageOnDate -> {
          updateMoveItem(foundItem, valuesStorageOnDate, false);
          adapter.sort(currentSortMode);
          ItemSearchResult updatedResult = getItemByBarcode(adapter.getAllItems(), testBarcode);
          scrollToPosition(updatedResult.getFoundPosition());
          updateSubmitButton();
          updateCounter();
        }, testBarcode, result.getFoundBarcode());
      } else {
        // Plain items get their value from the barcode directly, then the row is found again after
        // sorting so the scroll lands on it.
        setValueForFoundItem(foundItem, testBarcode, result.getFoundBarcode(),
                viewModel.isAllowNegative || viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE);
        adapter.sort(currentSortMode);
        ItemSearchResult updatedResult = getItemByBarcode(adapter.getAllItems(), testBarcode);
        scrollToPosition(updatedResult.getFoundPosition());
        updateSubmitButton();
        updateCounter();
      }
    }
  }

  @Override
  protected void onAddedNewItemForOutOfMove(String barcode) {
    // null makes checkAndAddNewItem do its own local lookup.
    checkAndAddNewItem(barcode, null);
  }

  private void checkAndAddNewItem(String testBarcode, ItemSearchResult searchResult) {
    final ItemSearchResult result = searchResult == null
            ? getItemByBarcode(adapter.getAllItems(), testBarcode)
            : searchResult;
    final ApiMain api = ApiMain.getInstance();
    // Asks the server for an item outside the current list that matches the barcode for these
    // storages and claim set.
    api.findMovementItemByBarcode(
            testBarcode,
            viewModel.storageFromOid,
            viewModel.storageTo == null ? null : viewModel.storageTo.getOid(),
            viewModel.claimOidSet,
            MovementsScanFragment.this
    ).observe(MovementsScanFragment.this, response -> {
      if (CollectionUtils.isEmpty(response) || CollectionUtils.isEmpty(response.get(0))) {
        onError("Не удалось найти");
        updateSubmitButton();
        return;
      }
      MovementItem item = response.get(0).get(0);
      String question = item.getQuestion();

      // A server question needs confirmation first; on OK a marked item going out on send still
      // needs a mark scan, and any other item is inserted at the top.
      if (!StringUtils.isEmpty(question)) {
        new AlertDialog.Builder(getContext())
                .setMessage(question)
                .setNegativeButton("Отмена", (di, i) -> di.dismiss())
                .setPositiveButton("Ок", (di, i) -> {
                  if (isSend() && item.isFixDepartureRetailSale()) {
                    // This overload passes updateItem true and no listener, so a valid mark makes
                    // addMarkScanned insert the item at the top.
                    scanMark(item, TypeInputBarcode.MANUAL);
                  } else {
                    adapter.getAllItems().add(0, item);
                    adapter.notifyItemInserted(0);
                    rvItems.scrollToPosition(0);
                    updateSubmitButton();
                    updateCounter();
                  }
                })
                .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
      } else {
        // A weight barcode adds the weight it carries; a piece item adds one unless that would
        // exceed stock. Example: stock 3 and scanned 3 keeps 3, while scanned 2 becomes 3.
        if (item.isByWeight() && FarmUtils.isContainsWeight(testBarcode)) {
          item.setScannedValue(item.getScannedValue() + FarmUtils.getWeightFromBarcode(testBarcode, testBarcode));
        } else if (!item.isByWeight()
                && item.getScannedValue() + 1 > item.getValueOnStorage()
        ) {
          //do nothing
        } else {
          item.setScannedValue(item.getScannedValue() + 1);
        }
        if (isSend() && item.isFixDepartureRetailSale()) {
          scanMark(item, TypeInputBarcode.MANUAL);
        } else {
          // Unlike the confirmed branch, this one re-sorts and scrolls to the item's new position.
          adapter.getAllItems().add(0, item);
          updateSubmitButton();
          updateCounter();
          adapter.sort(currentSortMode);
          scrollToPosition(getItemByBarcode(adapter.getAllItems(), testBarcode).getFoundPosition());
        }
      }
    });
  }

  private void scanMark(MovementItem item, TypeInputBarcode type) {
    // Defaults: the result inserts the item, no listener, not a removal.
    scanMark(item, true, type, null);
  }

  private void scanMark(
      MovementItem item,
      boolean updateItem,
      TypeInputBarcode type,
      ScanMarkListener listener
  ) {
    scanMark(item, updateItem, type, listener, false);
  }

  private void scanMark(
      MovementItem item,
      boolean updateItem,
      TypeInputBarcode type,
      ScanMarkListener listener,
      boolean isRemoveAction
  ) {
    // Stores the scan context that checkResultScanner or reader input reads back later; each call
    // overwrites the previous context.
    currentItem = item;
    currentUpdateItem = updateItem;
    currentMarkListener = listener;
    currentReaderType = type;
    isRemoveActionCurrentMark = isRemoveAction;

    // READER shows a wait popup for hardware input; every other type opens the camera.
    if (currentReaderType != TypeInputBarcode.READER) {
      scanMarkViaCamera();
    } else {
      showWaitMarkScanPopup();
    }
  }

  private void scanMarkViaCamera() {
    Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
    // Marks are read as DataMatrix codes, and the prompt names currentItem, so currentItem must be
    // set before this runs.
    intent.putExtra("BARCODE_FORMAT", BarcodeScanActivityKt.FORMAT_DATA_MATRIX);
    final String title = "Отсканируйте маркировочный код товара \"" + currentItem.getGoodsName() + "\"";
    intent.putExtra("MESSAGE", title);
    // The launcher choice tells checkResultScanner whether the code adds or removes a mark.
    if (!isRemoveActionCurrentMark)
      marksScannerLauncher.launch(intent);
    else
      marksScannerRemoveLauncher.launch(intent);
  }

  private void showWaitMarkScanPopup() {
    // While this flag is set, onBarcodeEntered treats reader input as a mark.
    isWaitScanMark = true;
    currentDialogScanMark = new AlertDialog.Builder(requireContext())
        .setTitle("Сканирование")
        .setMessage("Отсканируйте марку товара")
        .setPositiveButton("Отмена", (di, i) -> {
          isWaitScanMark = false;
          di.dismiss();
        })
        .setNegativeButton("Сканирование камерой", (di, i) -> {
          di.dismiss();
          scanMarkViaCamera();
        })
        .show();
    // Any dismissal, whether a button, back press or hideWaitMarkScanPopup, clears the flag and
    // drops the dialog reference.
    currentDialogScanMark.setOnDismissListener(dialog -> {
      isWaitScanMark = false;
      currentDialogScanMark = null;
    });
    currentDialogScanMark.getWindow()
        .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
  }

  private void hideWaitMarkScanPopup() {
    // Clears the flag even when no popup is open.
    isWaitScanMark = false;
    if (currentDialogScanMark != null) {
      currentDialogScanMark.dismiss();
      currentDialogScanMark = null;
    }
  }

  /**
   * Removal only hands the code to the listener; the server unlink happens in the listener set by
   * onItemRemoved. Without a listener the code is dropped.
   */
  private void onMarkForRemoveScanned(String code) {
    if (currentMarkListener != null) {
      if (!StringUtils.isEmpty(code)) {
        currentMarkListener.onMarkValid(code);
      } else {
        currentMarkListener.onError();
      }
    }
  }

  /**
   * Adds a scanned mark to currentItem; dated stock asks for the date and quantity before the mark
   * is checked.
   */
  private void onMarkForAddScanned(final String value) {
    if (currentItem == null) {
      Toast.makeText(getContext(), "Не выбран товар", Toast.LENGTH_LONG).show();
      return;
    }
    // Looks up currentBarcode again to learn which stored barcode matched, which addMarkScanned
    // needs to read a weight.
    final ItemSearchResult result = getItemByBarcode(adapter.getAllItems(), currentBarcode);
    if (currentItem.getValuesStorageOnDate() != null) {
      showProductsCountDialog(currentItem, params -> {
        updateMoveItem(currentItem, params, true);
        addMarkScanned(value, result);
      }, currentBarcode, result.getFoundBarcode());
    } else {
      addMarkScanned(value, result);
    }
  }

  /**
   * Sends the mark to the server together with a weight, then either reports to the listener or
   * inserts the item at the top, depending on currentUpdateItem.
   */
  private void addMarkScanned(String code, ItemSearchResult result) {
    if (currentItem == null) {
      Toast.makeText(getContext(), "Не выбран товар", Toast.LENGTH_LONG).show();
      return;
    }
    increaseLoadingCounter();
    // Piece items and barcodes without weight count as 1.0; a weight barcode supplies its own
    // value.
    double weightInKg = 1.0;
    if (currentItem.isByWeight() && result.getFoundBarcode() != null
        && FarmUtils.isContainsWeight(result.getFoundBarcode())) {
      weightInKg = FarmUtils.getWeightFromBarcode(currentBarcode, result.getFoundBarcode());
    }
    ApiMain.getInstance().checkMovementMark(
        code,
        viewModel.storageTo != null ? viewModel.storageTo.getClaimOidSet() : "",
        currentItem.getOid(),
        weightInKg,
        this
    ).observe(this, markCheck -> {
      // currentItem is checked again because it may have been cleared while the request was
      // running.
      if (!markCheck.isValid() || currentItem == null) {
        if (!currentUpdateItem) {
          if (currentMarkListener != null) {
            currentMarkListener.onError();
          }
        } else {
          Toast.makeText(getContext(), "Марка не прошла проверку", Toast.LENGTH_LONG).show();
        }
      } else {
        // Dated stock tags the mark with the first selected date; other items store null.
        currentItem.addMark(markCheck.getCode(),
                currentItem.getValuesStorageOnDate() != null
                        ? currentItem.getFirstSelectedValuesStorageDate()
                        : null);
        if (!currentUpdateItem) {
          if (currentMarkListener != null) {
            currentMarkListener.onMarkValid(markCheck.getCode());
          }
        } else {
          adapter.getAllItems().add(0, currentItem);
          adapter.notifyItemInserted(0);
          rvItems.scrollToPosition(0);
          updateSubmitButton();
          updateCounter();
        }
      }
      // Context is reset after every answer, valid or not, so the next scan starts from defaults.
      currentItem = null;
      currentUpdateItem = true;
      currentMarkListener = null;

      decreaseLoadingCounter();
    });
  }

  /**
   * The scan button opens the camera for a goods barcode; OK applies the count only when both
   * number and name are non-empty, so opening it with nulls leaves the item unchanged on OK.
   */
  private void showObjectInfoDialog(String objectNumber, String objectName, MovementItem item, Double count) {
    MovementObjectDialogFragment dialog = MovementObjectDialogFragment.newInstance(objectNumber, objectName);
    dialog.setListener(new MovementObjectDialogFragment.OnMovementObjectListener() {
      @Override public void onScanButtonClick() {
        Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
        intent.putExtra("MESSAGE", "Отсканируйте штрихкод товара");
        if (baseMovementItems != null && baseMovementItems.size() > 0) {
          intent.putExtra("ITEMS_FOR_SEARCH", new Gson().toJson(new ItemsForScan(baseMovementItems)));
        }
        intent.putExtra("IS_CAN_GET_POSITION_OUT_OF_MOVE", false);
        intent.putExtra("BARCODE_FORMAT", BarcodeScanActivityKt.FORMAT_CODE_128);
        scannerLauncher.launch(intent);
      }

      @Override public void onOkButtonClick() {
        if (StringUtils.isNotEmpty(objectNumber) && StringUtils.isNotEmpty(objectName)) {
          item.setScannedValue(count, true);
          item.setManualZeroValue(count == 0);
          scrollToPosition(adapter.getItems().indexOf(item));
          updateCounter();
          adapter.sort(currentSortMode);
          updateSubmitButton();
        }
      }
    });
    dialog.show(getChildFragmentManager(), null);
  }

  @OnClick(R.id.btnSubmit)
  void onSubmitClick() {
    // Sending to a storage flagged for minimum packets shows a reminder first, and confirming it
    // leads to the normal confirmation.
    if (viewModel.movementActionType.intValue() == MovementActionType.ACTION_SEND
        && viewModel.storageTo != null
        && viewModel.storageTo.isWithMininumPackets()
    ) {
      new AlertDialog.Builder(getContext())
          .setMessage("Заказ нужно собрать с использованием минимального кол-ва пакетов")
          .setPositiveButton("Ок", (di, i) -> {
            sendMovement();
            di.dismiss();
          })
          .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    } else {
      sendMovement();
    }
  }

  private void sendMovement() {
    new AlertDialog.Builder(getContext())
        .setMessage("Отправить перемещение?")
        .setNegativeButton("Отмена", (di, i) -> di.dismiss())
        .setPositiveButton("Да", (di, i) -> {
          increaseLoadingCounter();
          di.dismiss();
          // Rows go only to items with a positive value or an explicit zero, while marks are
          // gathered from every item. Example: A at 3, B at manual zero and C at 0 give rows A and
          // B.
          List<MovementSubmitionRequest.Row> rows = new ArrayList<>();
          List<MovementItem.Mark> marks = new ArrayList<>();
          for (MovementItem item : adapter.getAllItems()) {
            if ((item.getScannedValue() > 0 || item.isManualZeroValue())) {
              MovementSubmitionRequest.Row row = new MovementSubmitionRequest.Row(
                  item.getOid(),
                  item.getScannedValue(),
                  item.isDeleted(),
                  item.getValueOnStorage(),
                  item.getScannedCount(),
                  item.getValuesStorageOnDate() != null ? item.getSelectedValuesStorageOnDate() : null,
                  item.getTangiblesOID() != null ? item.getTangiblesOID() : null
              );
              rows.add(row);
            }
            if (!CollectionUtils.isEmpty(item.getMarks())) {
              marks.addAll(item.getMarks());
            }
          }
          MovementSubmitionRequest params = new MovementSubmitionRequest(
              UserRepository.getSettingsDarkMode(),
              info.getOid(),
              viewModel.storageFromOid,
              viewModel.storageTo == null ? null : viewModel.storageTo.getOid(),
              viewModel.claimOidSet,
              viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE,
              viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY,
              viewModel.movementActionType.intValue() == MovementActionType.ACTION_CREATE,
              viewModel.date,
              viewModel.moveType == null ? null : viewModel.moveType.getOid(),
              viewModel.createReasonOid,
              rows,
              marks
          );
          // A null note is set as-is when the comment dialog was never used.
          params.setNotes(note);
          submit(params);
          // Clearing the stored inventory time makes the next initDateTime record a fresh start;
          // viewModel.storageFrom must be set here.
          UserRepository.setInventoryTime(viewModel.storageFrom.getOid().toString(), "");
          // Balances the increment above right after submit starts; submit and sendSubmission
          // manage their own counter steps for the server answer.
          decreaseLoadingCounter();
        })
        .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
  }

  @OnClick(R.id.btnSave)
  void save() {
    // Saves every item, including those hidden by the filter, keyed by the same fields
    // restoreDataIfNeeded builds.
    MovementSavedData data = new MovementSavedData(
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE,
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY,
        viewModel.moveId,
        viewModel.moveCount,
        viewModel.claimOidSet,
        viewModel.storageFromOid,
        adapter.getAllItems()
    );
    UserRepository.addMovementsSavedData(data);
    if (getContext() != null) {
      Toast.makeText(getContext(), "Сохранено", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Looks for a stored draft equal to a key built the same way as save(); when found, it asks
   * whether to load it.
   */
  private void restoreDataIfNeeded() {
    increaseLoadingCounter();
    MovementSavedData data = new MovementSavedData(
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_RECEIVE,
        viewModel.movementActionType.intValue() == MovementActionType.ACTION_INVENTORY,
        viewModel.moveId,
        viewModel.moveCount,
        viewModel.claimOidSet,
        viewModel.storageFromOid,
        adapter.getAllItems()
    );
    List<MovementSavedData> dataList = UserRepository.getMovementsSavedData();
    int index = dataList.indexOf(data);
    decreaseLoadingCounter();
    // With no stored drafts, or none matching, the screen keeps the server values.
    if (CollectionUtils.isEmpty(dataList) || index < 0) {
      return;
    }
    new AlertDialog.Builder(getContext())
        .setMessage("Загрузить сохраненные данные?")
        .setNegativeButton("Нет", (di, i) -> di.dismiss())
        .setPositiveButton("Да", (di, i) -> {
          increaseLoadingCounter();
          adapter.clearFilters();
          // Values are copied on the main thread, where the adapter's list is rendered; the UI
          // refresh is posted to the main thread as well.
          getActivity().runOnUiThread(() -> {
            List<MovementItem> savedItems = dataList.get(index).getItems();
            for (MovementItem item : adapter.getItems()) {
              // Matching uses the items' equals; scanned value, scanned count and the manual-zero
              // flag come from the saved copy.
              int indexInSaved = savedItems.indexOf(item);
              if (indexInSaved >= 0) {
                item.setScannedValue(savedItems.get(indexInSaved).getScannedValue(), true);
                item.setScannedCount(savedItems.get(indexInSaved).getScannedCount());
                item.setManualZeroValue(savedItems.get(indexInSaved).isManualZeroValue());
              }
            }
            // After removeAll only saved items missing from the server list remain; they are
            // appended with value zero. Example: saved A, B, X and current A, B leave X to append.
            savedItems.removeAll(adapter.getItems());
            if (!CollectionUtils.isEmpty(savedItems)) {
              for (MovementItem item : savedItems) {
                item.setValue(0d);
              }
              adapter.getItems().addAll(savedItems);
            }
            getActivity().runOnUiThread(() -> {
              updateSubmitButton();
              decreaseLoadingCounter();
              updateCounter();
              adapter.sort(currentSortMode);
            });
          });
        })
        .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
  }

  /**
   * Enables submit when any item has a non-null, non-zero value or an explicit zero; with nothing
   * entered it stays disabled.
   */
  private void updateSubmitButton() {
    boolean isEnabled = false;
    for (MovementItem item : adapter.getAllItems()) {
      if ((item.getScannedValue() != null && item.getScannedValue() != 0)
          || item.isManualZeroValue()) {
        isEnabled = true;
        break;
      }
    }

    // The view may be unbound when this runs from an asynchronous callback.
    if (btnSubmit != null) {
      btnSubmit.setEnabled(isEnabled);
    }
  }

  private void submit(MovementSubmitionRequest params) {
    // Only sends, and creates that carry a move type, are checked for a required attachment; every
    // other case is sent directly.
    if (!isSend() && !(viewModel.movementActionType.intValue() == MovementActionType.ACTION_CREATE
        && params.MoveTypeOID != null)) {
      sendSubmission(params);
      return;
    }

    increaseLoadingCounter();
    isNeedAttachment(
        params.MoveTypeOID,
        params.StorageFromOID,
        params.StorageToOID
    ).observe(this, response -> {
      decreaseLoadingCounter();
      // No answer or no attachment needed means a plain submission.
      if (response == null || !response.isNeedAttachment()) {
        sendSubmission(params);
        return;
      }

      final ArrayList<FileType> types;
      // The file dialog is limited to the one file type offered by the server, or left
      // unrestricted when none is given.
      if (response.getAvailableFileType() != null) {
        types = new ArrayList<>();
        types.add(response.getAvailableFileType());
      } else {
        types = null;
      }
      // The server's move type wins over the request's; with neither, the case is logged and the
      // movement is sent without files.
      final long moveTypeOid;
      if (response.getMoveTypeOID() != null) {
        moveTypeOid = response.getMoveTypeOID();
      } else if (params.MoveTypeOID != null) {
        moveTypeOid = params.MoveTypeOID;
      } else {
        FirebaseCrashlytics.getInstance().log("IsRequiredObjectFile:true но при этом MoveTypeOID:null\n" + params.toString());
        sendSubmission(params);
        return;
      }

      AddFileDialogFragment filesDialog = AddFileDialogFragment.newInstance(
          moveTypeOid,
          null,
              true,
          types
      );
      filesDialog.setOnFilesSelectedListener(new AddFileDialogFragment.OnFilesSelectedListener() {
        @Override
        public void onFilesSelected(long entityOid, ArrayList<Uri> photos, Long fileTypeOid, String fileName) {
          // Files are uploaded only after the movement exists, because the upload needs the new
          // movement's oid.
          sendSubmission(params, response -> {
            if (viewModel.storagesTo != null) {
              viewModel.storagesTo.clear();
            }

            MovementSubmissionResponse movementResult = null;

            String successMessage = "Движение успешно выполнено";
            StringBuilder builder = new StringBuilder("Движение успешно выполнено");
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity());

            if (!CollectionUtils.isEmpty(response)) {
              // Picks the first inner list holding any answer with a movement id, then the first
              // such answer in it. Example: lists [no id] and [no id, id 42] give the answer with
              // id 42.
              movementResult = response
                      .stream()
                      .filter(moveRes -> moveRes.stream()
                              .filter(res -> res.getMovementId() != null)
                              .findFirst().orElse(null) != null)
                      .findFirst().orElse(new ArrayList<>())
                      .stream()
                      .filter(res -> res.getMovementId() != null)
                      .findFirst().orElse(null);
            }

            // Without an id nothing is uploaded, and the plain success text is shown with no copy
            // button.
            if (movementResult != null) {
              FilesUploader.INSTANCE.uploadFiles(getActivity(), movementResult.getMovementOid(), photos, fileTypeOid, fileName, true, null);
              successMessage = movementResult.isExistResultMessage() ?
                      movementResult.getResultMessage() :
                      builder.append("\nНомер нового движения: ")
                              .append(movementResult.getMovementId())
                              .toString();
              final MovementSubmissionResponse finalMovementResult = movementResult;
              dialog.setNegativeButton("Скопировать №", (di, i) -> {
                if (getContext() != null) {
                  DeviceUtils.copyToClipboard(getContext(), finalMovementResult.getMovementId().toString());
                  Toast.makeText(getContext(), "Номер скопирован", Toast.LENGTH_SHORT).show();
                }
                di.dismiss();
              });
            }

            // Dismissing the dialog by any means leaves the screen.
            dialog.setMessage(successMessage)
                    .setPositiveButton("ОК", (di, i) -> di.dismiss())
                    .setOnDismissListener(di -> onBackPressed());
            dialog.show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);

            // Balances the increment in the two-argument sendSubmission.
            decreaseLoadingCounter();
          });
        }

        @Override
        public void onFilesNotSelected() {
          // Nothing is sent when no files are chosen; the user must press submit again.
          if (getContext() != null) {
            Toast.makeText(getContext(), "Для продолжения необходимо прикрепить файлы", Toast.LENGTH_LONG).show();
          }
        }
      });
      filesDialog.show(getChildFragmentManager(), null);
    });
  }

  /**
   * Relays the API answer into a new LiveData observed with the fragment as owner; the returned
   * object is empty until the answer arrives.
   */
  private LiveData<CheckMovementAttachmentResponse> isNeedAttachment(
          Long moveTypeOID,
          long storageFromOID,
          Long storageToOID
  ) {
    final MutableLiveData<CheckMovementAttachmentResponse> result = new MutableLiveData<>();
    ApiMain.getInstance().checkMovementAttachment(
        moveTypeOID,
        storageFromOID,
        storageToOID,
        this
    ).observe(this, result::setValue);
    return result;
  }

  /**
   * Submits and shows the result: the server's own message when present, otherwise the default
   * text plus the new movement number.
   */
  private void sendSubmission(MovementSubmitionRequest params) {
    increaseLoadingCounter();
    ApiMain.getInstance().submitMovement(
        params,
        this
    ).observe(this, response -> {
      if (viewModel.storagesTo != null) {
        viewModel.storagesTo.clear();
      }
      String message = "Движение успешно выполнено";
      StringBuilder builder = new StringBuilder("Движение успешно выполнено");
      boolean isNeedShowNegativeButton = true;
      if (!CollectionUtils.isEmpty(response) && !CollectionUtils.isEmpty(response.get(0))) {
        if (response.get(0).get(0).isExistResultMessage()) {
          message = response.get(0).get(0).getResultMessage();
        } else {
          message = builder.append("\nНомер нового движения: ").append(response.get(0).get(0).getMovementId()).toString();
        }
      } else {
        // An empty answer keeps the default text and hides the copy button, which would need a
        // movement id.
        isNeedShowNegativeButton = false;
      }

      AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
          .setMessage(message)
          .setPositiveButton("ОК", (di, i) -> di.dismiss())
          .setOnDismissListener(di -> onBackPressed());
      if (isNeedShowNegativeButton) {
        dialog.setNegativeButton("Скопировать №", (di, i) -> {
          if (getContext() != null) {
            DeviceUtils.copyToClipboard(getContext(), response.get(0).get(0).getMovementId().toString());
            Toast.makeText(getContext(), "Номер скопирован", Toast.LENGTH_SHORT).show();
          }
          di.dismiss();
        });
      }
      dialog.show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);

      decreaseLoadingCounter();
    });
  }

  /**
   * The caller's observer handles the answer and must lower the counter raised here.
   */
  private void sendSubmission(MovementSubmitionRequest params, Observer<List<List<MovementSubmissionResponse>>> observer) {
    increaseLoadingCounter();
    ApiMain.getInstance().submitMovement(
            params,
            this
    ).observe(this, observer);
  }

  private boolean isSend() {
    return viewModel.movementActionType.intValue() == MovementActionType.ACTION_SEND;
  }

  @OnClick(R.id.ivSort)
  void onSortClick() {
    List<String> sortVariants = new ArrayList<>();
    sortVariants.add("По умолчанию");
    sortVariants.add("По ячейке");
    // The "unprocessed" sort option exists only for send, so indexes 0 and 1 are the same for
    // every action type.
    if (viewModel.movementActionType.intValue() == MovementActionType.ACTION_SEND) {
      sortVariants.add("По необработанным");
    }
    String[] items = sortVariants.toArray(new String[sortVariants.size()]);

    new AlertDialog.Builder(getContext())
        .setSingleChoiceItems(items, currentSortMode, null)
        .setPositiveButton("Ок", (di, i) -> {
          ListView listView = ((AlertDialog) di).getListView();
          // The checked row index becomes the sort mode, so the option order is exactly what
          // adapter.sort receives.
          currentSortMode = listView.getCheckedItemPosition();
          onSortChanged();
          di.dismiss();
        })
        .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
  }

  /**
   * Shows items with a positive value over all items, including filtered ones. Example: 3 of 10
   * filled shows "3/10"; explicit zeros are not counted.
   */
  private void updateCounter() {
    int totalCount = adapter.getAllItems().size();
    long count = 0;
    for (MovementItem item : adapter.getAllItems()) {
      if (item.getScannedValue() > 0) {
        count++;
      }
    }

    tvCounter.setText(count + "/" + totalCount);
  }

  private void onSortChanged() {
    adapter.sort(currentSortMode);
  }

  @Override
  public void showLoading() {
    super.showLoading();
    if (btnSubmit != null) {
      btnSubmit.setEnabled(false);
    }
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    if (btnSubmit != null) {
      // Re-enables submit whenever loading ends, without checking whether any item has a value.
      btnSubmit.setEnabled(true);
    }
  }

  /**
   * Entry point for mark codes from both the camera result and the hardware reader; empty input is
   * ignored.
   */
  public void onQrCodeEntered(String value, boolean isRemove) {
    if (StringUtils.isEmpty(value)) {
      return;
    }

    if (isRemove) {
      onMarkForRemoveScanned(value);
    } else {
      onMarkForAddScanned(value);
    }
  }

  /**
   * Receives the outcome of a mark scan when scanMark was called with updateItem false or as a
   * removal.
   */
  private interface ScanMarkListener {
    void onMarkValid(String code);
    void onError();
  }

  /**
   * Registered as field initializers, so registration happens when the fragment is constructed, as
   * the Activity Result API requires before the fragment starts.
   */
  protected final ActivityResultLauncher<Intent> marksScannerLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> checkResultScanner(result, false)
  );

  protected final ActivityResultLauncher<Intent> marksScannerRemoveLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> checkResultScanner(result, true)
  );

  /**
   * Only RESULT_OK is handled; a cancelled scan is ignored and the stored scan context stays as it
   * was.
   */
  public void checkResultScanner(ActivityResult result, boolean isRemove) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      String intentResult = result.getData().getStringExtra("RESULT");
      onQrCodeEntered(intentResult, isRemove);
    }
  }
}
