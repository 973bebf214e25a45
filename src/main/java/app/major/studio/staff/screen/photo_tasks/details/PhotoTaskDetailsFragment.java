/*
 * Shows one photo task: its title, the employee who sent it, an optional linked client and the
 * files uploaded to it, and lets the user add files and submit the task. onViewCreated reads the
 * task id from the navigation arguments, sets up the file list and requests the details. The
 * returned LiveData feeds showPhotoTaskDetails, which fills the views and records the object and
 * employee ids that the add-file and employee taps use later. While resumed, the fragment binds to
 * FilesUploadingService and reloads the details once its upload counter reaches the total. Submit
 * sets the shared list view model's update flag before leaving.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.models.PhotoTaskDetails;
import app.major.studio.models.PhotoTaskUploadedFile;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.files.add_file.AddFileDialogFragment;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;
import app.major.studio.staff.screen.photo_tasks.PhotoTasksViewModel;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PhotoTaskDetailsFragment
				extends RecentTabsFragment
				implements PhotoTaskFilesAdapter.OnFileClickListener, SwipeRefreshLayout.OnRefreshListener {

  public static final String PATH = "messsage/taskPhoto";

  @BindView(R.id.ivEmployeeAvatar) ImageView ivEmployeeAvatar;
  @BindView(R.id.ivEmployeeAvatarStatus) ImageView ivEmployeeAvatarStatus;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.nsvContent) NestedScrollView nsvContent;
  @BindView(R.id.clEmployee) ConstraintLayout clEmployee;
  @BindView(R.id.tvEmployeeName) TextView tvEmployeeName;
  @BindView(R.id.clClient) ConstraintLayout clClient;
  @BindView(R.id.tvClientTitle) TextView tvClientTitle;
  @BindView(R.id.tvClientName) TextView tvClientName;
  @BindView(R.id.rvFiles) RecyclerView rvFiles;
  @BindView(R.id.tvSubmit) TextView tvSubmit;
  @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
  @BindView(R.id.tvEmployeeTitle) TextView tvEmployeeTitle;
  @BindView(R.id.viewEmployeeDivider) View viewEmployeeDivider;
  @BindView(R.id.viewClientDivider) View viewClientDivider;
  @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
  @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
  @BindView(R.id.tvAddFiles) TextView tvAddFiles;

  private PhotoTaskFilesAdapter adapter;
  /**
   * Shared by reference with the adapter, so it is changed in place with clear and addAll and
   * never reassigned; a new list would not reach the adapter.
   */
  private List<PhotoTaskUploadedFile> files = new ArrayList<>();

  /**
   * Boxed, but fromBundle returns a primitive long, so after that call it is never null and only
   * the negative check can fail.
   */
  private Long taskOid = null;
  /**
   * Filled from each loaded response; while it is still null, the add-file tap shows an error
   * toast instead of opening the dialog.
   */
  private Long taskObjectOid = null;
  private Long employeeOid = null;
  private PhotoTasksViewModel photoTasksViewModel;

  /**
   * Updated only when the response has a sender name and a sender object, and otherwise keeps its
   * previous value. A system sender blocks opening the employee screen.
   */
  private boolean isFromSystemUser;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_photo_task_details;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // fromBundle throws IllegalArgumentException when the arguments have no taskOid.
    taskOid = PhotoTaskDetailsFragmentArgs.fromBundle(getArguments()).getTaskOid();
    if(taskOid == null || taskOid < 0){
      Toast.makeText(getActivity(), "Ошибка при открытии задания", Toast.LENGTH_SHORT).show();
      onBackPressed();
      return;
    }

    // Scoped to the activity, so the task list screen shares this instance and can read the update
    // flag that submit sets.
    photoTasksViewModel = new ViewModelProvider(getActivity()).get(PhotoTasksViewModel.class);

    initViews();
    loadTaskDetails();
  }

  private void initViews(){
    // The adapter outlives view recreation while the RecyclerView is new each time.
    // setHasStableIds throws once the adapter has observers, so it runs only at creation, before
    // the first setAdapter.
    if(adapter == null){
      adapter = new PhotoTaskFilesAdapter(files, this);
      adapter.setHasStableIds(true);
    }

    rvFiles.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvFiles.setAdapter(adapter);

    srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
    srlContent.setOnRefreshListener(this);
  }

  private void loadTaskDetails(){
    showLoading();
    // Each call, including every pull-to-refresh, adds another observer tied to the view
    // lifecycle, which removes it when the view is destroyed.
    ApiMain.getInstance().getPhotoTaskDetails(taskOid, this).observe(getViewLifecycleOwner(), this::showPhotoTaskDetails);
  }

  private void showPhotoTaskDetails(PhotoTaskDetails details){
    // A null result leaves the screen as it was and only stops the loading indicators.
    if(details == null) {
      hideLoading();
      return;
    }

    taskObjectOid = details.getObjectOid();
    employeeOid = details.getEmployeeOid();

    if(!StringUtils.isEmpty(details.getSubject()))
      tvTitle.setText(details.getSubject());
    else tvTitle.setText("Задание на фото");

    if(!StringUtils.isEmpty(details.getName())){
      tvEmployeeName.setText(details.getName());

      // The avatar is loaded and the employee row made clickable only for a positive employee id.
      if(details.getEmployeeOid() != null && details.getEmployeeOid() > 0) {
        String photoUrl = Api.AVATAR_URL + details.getEmployeeOid();

        PicassoWithAuth
                        .getInstance(getContext())
                        .load(photoUrl)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .error(R.drawable.avatar_placeholder)
                        .into(ivEmployeeAvatar);

        clEmployee.setClickable(true);
      } else clEmployee.setClickable(false);

      if(details.getUserFrom() != null) {
        if(!StringUtils.isEmpty(details.getUserFrom().getStatusColorHEX())) {
          // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
          // a hex value without the leading #.
          ivEmployeeAvatarStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(details.getUserFrom().getStatusColorHEX())));
        }

        // getSystemUser is a Boolean that may be null; null counts as false, and the null check
        // avoids an unboxing NullPointerException.
        isFromSystemUser = details.getUserFrom().getSystemUser() != null && details.getUserFrom().getSystemUser();

        ivEmployeeAvatarStatus.setVisibility(View.VISIBLE);
      } else {
        ivEmployeeAvatarStatus.setVisibility(View.INVISIBLE);
      }

      clEmployee.setVisibility(View.VISIBLE);
      viewEmployeeDivider.setVisibility(View.VISIBLE);
    } else {
      clEmployee.setVisibility(View.GONE);
      viewEmployeeDivider.setVisibility(View.GONE);
    }

    if(!StringUtils.isEmpty(details.getUserActionCaption())){
      tvClientName.setText(details.getUserActionCaption());

      // Only the action name RSTRequest.Card with an object id gives the client row a tap that
      // opens the lid details screen. Other captions are shown without a new listener.
      if(!StringUtils.isEmpty(details.getUserActionName()) && details.getUserActionName().equals("RSTRequest.Card")){
        if(details.getObjectOid() != null){
          clClient.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            // The lambda captures this response's details, so the tap uses the object id that was
            // loaded with it.
            bundle.putLong("lidOid", details.getObjectOid());
            navController.navigate(R.id.lidDetailsFragment, bundle, navOptionsDefaultAnim);
          });
        }
      }

      clClient.setVisibility(View.VISIBLE);
      viewClientDivider.setVisibility(View.VISIBLE);
    } else {
      clClient.setVisibility(View.GONE);
      viewClientDivider.setVisibility(View.GONE);
      clClient.setOnClickListener(null);
    }

    // The list is replaced only when the response has files. A null or empty list leaves the
    // previous files and their visibility as they were.
    if(details.getFiles() != null && !details.getFiles().isEmpty()){
      files.clear();
      files.addAll(details.getFiles());
      adapter.notifyDataSetChanged();

      updateListVisibility();
    }

    hideLoading();
  }

  @Override
  public void onResume() {
    super.onResume();

    if(getActivity() == null) return;

    // BIND_AUTO_CREATE starts the service if needed, and the connection below then attaches the
    // upload counter observer.
    getActivity().bindService(new Intent(getActivity(), FilesUploadingService.class), filesUploadingServiceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onPause() {
    super.onPause();

    if(getActivity() == null) return;

    // unbindService throws IllegalArgumentException for a connection that is not bound, which
    // happens after the upload callback has already unbound it.
    try {
      getActivity().unbindService(filesUploadingServiceConnection);
    } catch (IllegalArgumentException ignored) {}
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter lets the old RecyclerView be released while the adapter is kept for
    // the next view.
    rvFiles.setAdapter(null);
    super.onDestroyView();
  }

  @OnClick(R.id.clEmployee)
  void onEmployeeClick(){
    // For a system sender or a missing or non-positive id, a toast is shown instead of navigating.
    if(!isFromSystemUser && employeeOid != null && employeeOid > 0){
      navigate(PhotoTaskDetailsFragmentDirections.actionPhotoTaskDetailsToEmployeeDetails(employeeOid));
    } else {
      Toast.makeText(getActivity(), "Невозможно открыть сотрудника", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.fabAddFile)
  void onAddFileClick(){
    if(taskObjectOid != null) {
      AddFileDialogFragment.newInstance(taskObjectOid).show(getChildFragmentManager(), "add_file");
    } else {
      Toast.makeText(getActivity(), "Невозможно добавить файл", Toast.LENGTH_SHORT).show();
    }
  }

  private void navigate(NavDirections navDirections){
    // Navigates only while this screen is the current destination, so a second tap after
    // navigation has started is dropped and never fires an action the new destination does not
    // know.
    if(navController == null || navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.photoTaskDetailsFragment)
      return;

    navController.navigate(navDirections);
  }

  private void updateListVisibility(){
    if(files.isEmpty()){
      rvFiles.setVisibility(View.GONE);

      tvSubmit.setVisibility(View.GONE);
      btnSubmit.setVisibility(View.GONE);

      tvAddFiles.setVisibility(View.VISIBLE);
    } else {
      tvAddFiles.setVisibility(View.GONE);
      rvFiles.setVisibility(View.VISIBLE);

      tvSubmit.setVisibility(View.VISIBLE);
      btnSubmit.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onFileClick(int i) {
    if(files == null) return;

    // Only readable files go into the gallery, in list order; any unreadable file triggers the
    // toast at the end.
    ArrayList<String> urls = new ArrayList<>();

    boolean allFilesOpened = true;
    for(PhotoTaskUploadedFile file : files) {
      if(file.hasReadAccess()) {
        urls.add(Api.FILE_URL + file.getOid());
      } else allFilesOpened = false;
    }

    // The gallery holds only the readable files, so the clicked file's page counts the readable
    // files before it.
    int position = 0;
    // Example: files A (readable), B (not readable), C (readable). Tapping C (i=2) counts only A,
    // so the gallery opens at page 1, which is C in [A, C]. Tapping B (i=1) also gives 1 and opens
    // C.
    for(int j = 0; j < i; j++) if(files.get(j).hasReadAccess()) position++;

    GalleryDialogFragment.newInstance(urls, position).show(getChildFragmentManager(), "preview");

    if(!allFilesOpened)
      Toast.makeText(getContext(), "Некоторые файлы нельзя открыть, т.к. у вас недостаточно прав", Toast.LENGTH_LONG).show();
  }

  @OnClick(R.id.btnSubmit)
  void onBottomSubmitClick(){
    submit();
  }

  @OnClick(R.id.tvSubmit)
  void onTopSubmitClick(){
    submit();
  }

  private void submit(){
    showLoading();
    // The response value is not inspected: any emission sets the list update flag, shows the done
    // toast and navigates up.
    ApiMain.getInstance().submitPhotoTask(taskOid, this).observe(getViewLifecycleOwner(), response -> {
      photoTasksViewModel.setNeedUpdate(true);
      Toast.makeText(getActivity(), "Выполнено", Toast.LENGTH_SHORT).show();
      onBackPressed();
    });
  }

  @Override
  public void onRecentTabsCollapsed() {
    if(getActivity() == null) return;
    // The top submit label is hidden while the recent tabs panel is expanded and shown again when
    // it collapses.
    tvSubmit.setVisibility(View.VISIBLE);
  }

  @Override
  public void onRecentTabsExpanded() {
    if(getActivity() == null) return;
    tvSubmit.setVisibility(View.GONE);
  }

  @Override
  public void onRefresh() {
    loadTaskDetails();
  }

  @OnClick(R.id.toolbar)
  void onToolbarClick(){
    nsvContent.smoothScrollTo(0, 0);
  }

  @OnClick(R.id.ivBack)
  void onBackClick(){
    onBackPressed();
  }

  @Override
  public boolean onBackPressed() {
    // Returns false when there is no controller or nothing to pop; the callers here ignore the
    // result.
    return navController != null && navController.navigateUp();
  }

  @Override
  public void showLoading(){
    // The null check keeps calls made while no views are bound from crashing.
    if(pbLoader == null) return;
    pbLoader.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading(){
    if(pbLoader == null) return;
    pbLoader.setVisibility(View.GONE);
    // Also stops the pull-to-refresh spinner, so one call ends both the first load and a refresh.
    srlContent.setRefreshing(false);
  }

  /**
   * When the service connects, the fragment observes its upload counter with itself as lifecycle
   * owner. When the counter equals the service's total, the details are reloaded to show the new
   * files, and the connection unbinds itself.
   */
  private ServiceConnection filesUploadingServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
          FilesUploadingService filesUploadingService = ((FilesUploadingService.LocalBinder)iBinder).getService();
  
          filesUploadingService.getCounterLiveData().observe(PhotoTaskDetailsFragment.this, integer -> {
          if(integer == ((FilesUploadingService.LocalBinder) iBinder).getService().getTotalFiles()){
              loadTaskDetails();

              if(getActivity() != null)
                try {
                      // Inside the lambda, this still refers to the anonymous ServiceConnection
                      // and not the fragment, so the connection unbinds itself.
                      getActivity().unbindService(this);
                } catch (IllegalArgumentException ignored) {}
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {}
  };
}
