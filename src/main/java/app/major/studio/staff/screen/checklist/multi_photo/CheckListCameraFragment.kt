/*
 * Shows a camera preview where the user takes several photos for one checklist question and
 * collects them in a list before uploading them on confirm. Each capture from CameraxHelper
 * becomes a CheckListCameraFile that is appended to PhotoAdapter on the UI thread. On confirm, the
 * adapter's items are stored in the shared LidsViewModel under the question id. Each photo is then
 * compressed, Base64-encoded and sent through ApiMain with the checklist oid and the question id.
 * A "Request Entity Too Large" error removes that question's stored files again.
 */
package app.major.studio.staff.screen.checklist.multi_photo

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.major.studio.api.ApiMain
import app.major.studio.models.CheckListCameraFile
import app.major.studio.models.ChecklistFile
import app.major.studio.staff.R
import app.major.studio.staff.base.BaseFragment
import app.major.studio.staff.screen.lids.LidsViewModel
import app.major.studio.staff.support.CameraxHelper
import app.major.studio.staff.support.IntegerUtils
import app.major.studio.staff.support.SpaceItemDecoration
import app.major.studio.utils.FileUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckListCameraFragment: BaseFragment() {

    private val adapter = PhotoAdapter()
    private val viewModel: LidsViewModel by activityViewModels()
    private val args: CheckListCameraFragmentArgs by navArgs()

    /**
     * Created on first access and then cached, including a null result if the activity was missing
     * at that moment, so later accesses do not retry.
     */
    private val cameraxHelper: CameraxHelper? by lazy {
        activity?.let {
            val previewView: PreviewView = it.findViewById(R.id.previewView)
            CameraxHelper(
                fragment = this,
                previewView = previewView,
                onSuccessCapture = { file ->
                    requireActivity().runOnUiThread {
                        val item = CheckListCameraFile().apply {
                            uri = Uri.fromFile(file)
                            extension = file.extension
                        }
                        adapter.addItem(item)
                    }
                },
                previewBuilder = Preview.Builder()
                    .setTargetResolution(Size(1080, 1080)),
                imageBuilder = ImageCapture.Builder()
                    .setTargetResolution(Size(1080, 1080)),
                onErrorCapture = { }
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_camera_multi_photo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.also {
            val ivClose = it.findViewById<ImageView>(R.id.ivClose)
            ivClose.setOnClickListener {
                // Closing discards the captured photos before leaving, so nothing is stored for
                // the question.
                adapter.clearItems()
               onBackPressed()
            }

            val ivReady = it.findViewById<ImageView>(R.id.ivReady)
            ivReady.setOnClickListener {
                showLoading()
                // Storing and uploading run off the main thread because compression is
                // synchronous. Any exception shows a toast on the main thread, and the screen
                // navigates back whether or not the upload succeeded.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The view model gets the items before the upload, so onError can remove
                        // them again under the same question id.
                        viewModel.setCheckListFilesMapValue(args.questionId, adapter.items)
                        saveCheckListFile()
                    } catch (e: Exception) {
                        // Toasts need a thread with a Looper
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), "Произошла ошибка", Toast.LENGTH_SHORT).show()
                        }
                    }
                    withContext(Dispatchers.Main) {
                        onBackPressed()
                    }
                }
            }

            val rvPhoto = it.findViewById<RecyclerView>(R.id.rvPhoto)
            with(rvPhoto) {
                adapter = this@CheckListCameraFragment.adapter
                // Prevents a second spacing decoration from stacking up if this runs again on the
                // same RecyclerView.
                if (itemDecorationCount == 0) addItemDecoration(
                    SpaceItemDecoration(IntegerUtils.convertDpToPx(8f), 0)
                )
            }

            val ivTakePhoto = it.findViewById<ImageView>(R.id.ivTakePhoto)
            ivTakePhoto.setOnClickListener {
                cameraxHelper?.takePhoto()
            }
        }
        // Starts the camera after the listeners are attached. If the activity was null, the helper
        // is null and nothing starts.
        cameraxHelper?.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Restarts the helper after a configuration change so the preview is bound again.
        cameraxHelper?.start()
    }

    override fun onBackPressed(): Boolean {
        // Returns whether navigating up actually happened.
        return navController.navigateUp()
    }

    private fun saveCheckListFile() {
        val files = mutableListOf<ChecklistFile>()
        for (checkListCameraFile in adapter.items) {
            val contentResolver = requireActivity().contentResolver
            // Each photo is compressed at quality 100 and then Base64-encoded, so the request
            // grows with every photo. An empty list still makes the call with no files.
            val compressed = FileUtils.compressImageUriToByteArraySynchronously(contentResolver, checkListCameraFile.uri, 100)
            val name = FileUtils.getUriFileName(contentResolver, checkListCameraFile.uri)
            val base64 = FileUtils.convertByteArrayToBase64(compressed)

            files.add(ChecklistFile(name, base64, checkListCameraFile.extension))
        }
        // Passes this fragment itself as the last argument.
        ApiMain.getInstance().saveChecklistFile(args.checklistOid, args.questionId, files, this)
    }

    override fun showLoading() {
        super.showLoading()
        val pbLoader = requireActivity().findViewById<ProgressBar>(R.id.pbLoader)
        val ivReady = requireActivity().findViewById<ImageView>(R.id.ivReady)
        pbLoader.visibility = View.VISIBLE
        // Hiding the ready button keeps it from being tapped again while loading is shown.
        ivReady.visibility = View.GONE
    }

    override fun onError(message: String) {
        super.onError(message)
        // Matches the HTTP 413 reason phrase exactly. postValue can be called from a background
        // thread, and the question's files are then cleared from the view model.
        if (message == "Request Entity Too Large") {
            viewModel.errorMessage.postValue("Количество фото превышает лимит, нужно уменьшить количество фотографий!")
            viewModel.setClearListFilesMapValue(args.questionId)
        }
    }
}
