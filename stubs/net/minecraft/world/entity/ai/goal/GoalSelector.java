package net.minecraft.world.entity.ai.goal;
// Stand-in for Minecraft 1.20.1.
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final List<WrappedGoal> running = new ArrayList<>();
    public record WrappedGoal(int priority, Goal m_26015_) {
    }
    public void m_25352_(int priority, Goal goal) {
        this.goals.add(new WrappedGoal(priority, goal));
        this.goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }
    public Stream<WrappedGoal> m_25386_() {
        return this.running.stream();
    }
    public void tick() {
        this.running.removeIf(w -> !w.m_26015_().m_8045_() && stop(w));
        for (WrappedGoal w : this.goals) {
            // A running goal that shares a flag blocks a new one of equal or later priority; no
            // goal can refuse interruption here, unlike Minecraft.
            if (this.running.contains(w) || this.running.stream().anyMatch(r -> r.priority() <= w.priority() && shares(r, w))
                    || !w.m_26015_().m_8036_()) continue;
            this.running.removeIf(r -> shares(r, w) && stop(r));
            this.running.add(w);
            w.m_26015_().m_8056_();
        }
        this.running.forEach(w -> w.m_26015_().m_8037_());
    }
    private static boolean shares(WrappedGoal a, WrappedGoal b) {
        return !Collections.disjoint(a.m_26015_().flags, b.m_26015_().flags);
    }
    private static boolean stop(WrappedGoal w) {
        w.m_26015_().m_8041_();
        return true;
    }
}
