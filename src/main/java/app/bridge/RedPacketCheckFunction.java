package app.bridge;

import androidx.fragment.app.Fragment;

import com.tortazo.result.Result;

public class RedPacketCheckFunction implements ValueFunction {
    public Result checker;

    public RedPacketCheckFunction(Fragment fragment) {
        Result.Build builder = new Result.Build(fragment);
        this.checker = builder.build();
    }

    @Override
    public String call(String... args) {
        // Returns "0" when the permission is not granted. Returns "1" when it is, or for no
        // arguments.
        if(args == null || args.length <= 0) return "1";

        return checkPermission(args[0]);
    }

    public String checkPermission(String permission){
        String[] missing = checker.check(permission);
        return (missing != null && missing.length > 0) ? "0" : "1";
    }
}
