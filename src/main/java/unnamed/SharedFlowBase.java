package unnamed;

public interface SharedFlowBase extends gj {
}
