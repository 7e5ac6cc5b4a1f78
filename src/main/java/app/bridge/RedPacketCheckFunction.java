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
        // Returns "0" when the checker reports at least one result for the content. Returns "1"
        // for no results, null results or no arguments.
        if(args == null || args.length <= 0) return "1";

        return checkResult(args[0]);
    }

    public String checkResult(String content){
        String[] results = checker.check(content);
        return (results != null && results.length > 0) ? "0" : "1";
    }
}
