/*
 * Plays a rewarded ad for a source and turns the reward into a gold request. run hands args[0] to
 * loadRewardAd, which saves it as the source and loads a sign-in package reward ad through the
 * manager's loader. The show listener keeps three flags so the gold dialog opens only after the
 * close and, if rewarded, the gold request have both finished. The request writes the returned
 * gold into TaskState and posts a params list to the fragment.
 */
package app.bridge;

import com.jalrabex.task.utils.ConstantPool;
import com.jalrabex.task.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;

import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;
import com.jalrabex.task.api.Api;
import app.task.TaskState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class RewardGoldAction implements ArgsRunnable {
    public TaskMainFragment fragment;

    public RewardGoldAction(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(String... args) {
        // With no arguments nothing is saved or loaded, and arguments after the first are ignored.
        if(args == null || args.length <= 0) {
            return;
        }

        loadRewardAd(args[0]);
    }

    public void loadRewardAd(String source){
        // The source is stored before loading, so it stays saved even when no loader exists or the
        // ad fails.
        TaskState.saveSource(source, fragment.getContext());

        LoadAd adLoader = Manager.getInstance().getLoadAd();
        // Without a loader from the manager the action ends here, and no dialog or request
        // follows.
        if(adLoader == null) return;
        adLoader.loadAd(new LoadListener() {
            @Override
            public void onSuccess(Ad loadedAd) {
                loadedAd.show(null, new ShowAdListener() {
                    // rewarded, goldDone and closed belong to one show, so the dialog opens from
                    // whichever comes last: onClose or the callback after the request.
                    private boolean rewarded;
                    private boolean goldDone;
                    private boolean closed;

                    @Override
                    public void onClose() {
                        // Opens the gold dialog on every close, rewarded or not. After a reward it
                        // waits for the gold request, so the dialog shows the stored gold.
                        closed = true;
                        if (!rewarded || goldDone) {
                            showGoldDialog();
                        }
                    }

                    private void showGoldDialog() {
                        fragment.startActivity(DialogActivity.startIntent(fragment.getContext(), ShowGetGlobDialog.class));
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onReward(float ecpm) {
                        rewarded = true;
                        // The blocking gold request runs through runIo. Only after it returns,
                        // with or without a result, does runMain set goldDone, so a failed request
                        // still lets the dialog open.
                        Manager.getInstance().runIo(()->{
                            requestGold(source, ecpm);
                            Manager.getInstance().runMain(()->{
                                goldDone = true;
                                if (closed) {
                                    showGoldDialog();
                                }
                            });
                        });
                    }

                    private void requestGold(String source, float ecpm){
                        AddGold addGold = new AddGold();
                        addGold.appCode = Manager.getInstance().getAppCode();
                        addGold.source = source;
                        addGold.ecpm = ecpm;
                        addGold.deviceId = Manager.getInstance().getDeviceId();
                        addGold.isDouble = "0";
                        addGold.setUserId(Manager.getInstance().getUuid());
                        try {
                            Response<AddGoldResult> res = Api.api.addGold(addGold).execute();
                            AddGoldResult result = res.body();
                            // A null body, such as from an unsuccessful response, leaves the
                            // stored gold and the fragment params unchanged.
                            if(result != null) {
                                TaskState.setCurrentGold(result.gold);
                                TaskState.setCurrentAllGold(result.myGold);

                                List<String> params = new ArrayList<>();
                                params.add("allQuery");
                                params.add(source);
                                // The posted list has two entries, "allQuery" followed by the
                                // source. For example, source "sign" gives ["allQuery", "sign"].
                                Manager.getInstance().runMain(()->{
                                    setParams(params);
                                });
                            }
                        } catch (IOException e) {
                            // Network failures are only logged, and goldDone is still set
                            // afterwards by the enclosing callback.
                            e.printStackTrace();
                        }
                    }

                    private void setParams(List<String> params){
                        getFragment(RewardGoldAction.this).params.set(params);
                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        }, ConstantPool.AD_TYPE_SIGN_IN_PACKAGE_REWARD, null, fragment.getActivity());
    }

    /**
     * Static accessor that the anonymous listener uses to reach the fragment held by a given
     * action.
     */
    public static TaskMainFragment getFragment(RewardGoldAction receiver) {
        return receiver.fragment;
    }
}
