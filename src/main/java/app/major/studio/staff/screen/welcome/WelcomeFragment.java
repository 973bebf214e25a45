/*
 * Shows an onboarding dialog of five pages, each described by a WelcomeScreen, paged by a
 * ViewPager with a dot indicator and a submit button whose label follows the current page.
 * onViewCreated builds the page list, attaches the adapter, page listener, indicator and button,
 * and records in UserRepository that the welcome screen was shown as soon as the view is created.
 * Selecting a page refreshes that page's fragment and relabels the button; the button moves one
 * page forward and dismisses after the last page, as does the close icon.
 */
package app.major.studio.staff.screen.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.models.WelcomeScreen;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.ViewPagerCustomDuration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class WelcomeFragment extends DialogFragment {

    public static final String PATH = "WelcomePagerFragment";
    @BindView(R.id.viewPager) ViewPagerCustomDuration viewPager;
    @BindView(R.id.circleCarIndicator) IndefinitePagerIndicator circleCarIndicator;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
    private WelcomePagerAdapter adapter;

    /**
     * Filled in onViewCreated; the pager, indicator and button labels all depend on its order and
     * size.
     */
    private List<WelcomeScreen> screens = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle; the fragment reads no arguments.
     */
    public static WelcomeFragment newInstance() {
        Bundle args = new Bundle();
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the app theme makes the dialog use the app's theme instead of the
        // default dialog look.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();

        // There is no dialog when the fragment is shown embedded rather than as a dialog, so the
        // window cannot be styled.
        if (getDialog() == null) {
            return;
        }

        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_welcome, container, false);
        // Binding here fills the view fields that onViewCreated uses next.
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.ivClose) void onCloseClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screens.add(new WelcomeScreen("Настрой приложение под себя",
                "Включи нужные разделы в нижних вкладках! Продавцы могут добавить «Календарь» первой вкладкой, а если календарь не так важен в работе, можно оставить задачи или установить любую другую вкладку",
                R.drawable.welcome1, "Это удобно!"));

        screens.add(new WelcomeScreen("Работай со своими задачами",
                "Группируй, фильтруй, выполняй поиск по задачам. Все это можно сделать в приложении Major Studio!",
                R.drawable.welcome2, "Отлично"));

        screens.add(new WelcomeScreen("Веди контакты и продавай авто прямо с\u00a0телефона",
                "Можно создавать, передавать контакты прямо внутри приложения. Следить за статусами выдаваемых автомобилей, создавать заявки на подготовку и перевозку и еще много чего",
                R.drawable.welcome3, "Понял, а что еще?"));

        screens.add(new WelcomeScreen("Веди переписку с коллегами",
                "Общайся с коллегами внутри приложения. Переходи в карточки автомобиля, задач из сообщений. Добавляй визитку и многое другое",
                R.drawable.welcome4, "Далее"));

        screens.add(new WelcomeScreen("Используй камеру телефона вместо сканера",
                "Сканировать и прикреплять фото документов к карточкам можно прямо через наше приложение. Не надо искать сканер где то в отделе",
                R.drawable.welcome5, "Приступить к работе"));

        adapter = new WelcomePagerAdapter(getChildFragmentManager(), screens);

        viewPager.setAdapter(adapter);
        // With the limit equal to the page count, no page fragment is destroyed for being too far
        // from the current one.
        viewPager.setOffscreenPageLimit(screens.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When no fragment is found for the page, the button label is left unchanged as
                // well.
                WelcomePagerFragment item = adapter.getRegisteredFragment(position);
                if (item == null)
                    return;

                item.update();

                updateButtonText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        circleCarIndicator.attachToViewPager(viewPager);

        // Button Submit listener
        btnSubmit.setOnClickListener(v -> {
            // Example: from index 3 the next index 4 is below 5, so the pager advances; from index
            // 4 the next index is 5, so the dialog closes.
            int nextItem = viewPager.getCurrentItem() + 1;

            // Go to the next screen, or close after the last one
            if (nextItem < screens.size()) {
                viewPager.setCurrentItem(nextItem);

            } else {
                dismiss();
            }
        });

        // The first page does not fire onPageSelected, so its label is set once the pager has been
        // laid out.
        viewPager.post(() ->updateButtonText(0));
        // Recorded when the view is created, not when the user reaches the last page.
        UserRepository.setWelcomeScreenShown();
    }

    /**
     * Takes the index of the page whose label to show and falls back to a fixed label when that
     * page has none.
     */
    private void updateButtonText(int nextPosition) {
        String buttonText = screens.get(nextPosition).getButtonText();
        if (!StringUtils.isEmpty(buttonText)) {
            btnSubmit.setText(buttonText);
        } else {
            btnSubmit.setText("Продолжить");
        }
    }
}
