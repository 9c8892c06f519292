/*
 * Checks RefListReader against ref trees built with RefTree. It covers direct, peeled and symbolic
 * refs, reading one folder versus descending into subfolders, resolving symbolic refs and keeping
 * dangling ones, and dropping symbolic chains longer than five hops. It also checks that a missing
 * meta ref gives an empty result with the zero id.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.internal.storage.reftree.Command;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.SymbolicRef;
import org.junit.Test;

public class RefListReaderTest {
	private final InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("refs"));

	/**
	 * Filled by direct and symbolic, then applied all at once by read.
	 */
	private final List<Command> commands = new ArrayList<>();

	/**
	 * Computes a blob id without storing anything; the refs only need ids, not objects.
	 */
	private ObjectId id(String s) {
		try (ObjectInserter.Formatter f = new ObjectInserter.Formatter()) {
			return f.idFor(Constants.OBJ_BLOB, s.getBytes(UTF_8));
		}
	}

	private void direct(String name, ObjectId id) {
		commands.add(new Command(null, new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, name, id)));
	}

	private void symbolic(String name, String target) {
		// The target is a new unpeeled ref with no id, so only its name is recorded.
		commands.add(new Command(null, new SymbolicRef(name,
				new ObjectIdRef.Unpeeled(Ref.Storage.NEW, target, null))));
	}

	/**
	 * Applies every queued command to a fresh tree, which must succeed. It then writes and flushes
	 * the tree and wraps its id in a meta ref. Finally it checks that the result reports that same
	 * tree id.
	 */
	private RefListReader.Result read(String prefix, boolean recursive) throws IOException {
		RefTree tree = RefTree.newEmptyTree();
		assertTrue(tree.apply(commands));
		ObjectId treeId;
		try (ObjectInserter ins = repo.newObjectInserter()) {
			treeId = tree.writeTree(ins);
			ins.flush();
		}
		Ref meta = new ObjectIdRef.Unpeeled(Ref.Storage.LOOSE, "refs/txn/committed", treeId);
		RefListReader.Result r = RefListReader.readRefs(repo, meta, prefix, recursive);
		assertEquals(treeId, r.id);
		return r;
	}

	@Test
	public void readsDirectPeeledAndSymbolicRefsFromTheRoot() throws IOException {
		direct("refs/heads/master", id("c1"));
		commands.add(new Command(null, new ObjectIdRef.PeeledTag(Ref.Storage.PACKED, "refs/tags/v1",
				id("tag"), id("c1"))));
		symbolic("HEAD", "refs/heads/master");
		// With an empty prefix, the packed names come back without their leading refs/ part, as
		// the lookups below show.
		RefListReader.Result r = read("", true);

		assertEquals(id("c1"), r.packedRefs.get("heads/master").getObjectId());
		Ref tag = r.packedRefs.get("tags/v1");
		assertEquals(id("tag"), tag.getObjectId());
		// A peeled tag keeps both the tag id and the id it peels to.
		assertEquals(id("c1"), tag.getPeeledObjectId());
		assertEquals(1, r.symbolicRefs.size());
		Ref head = r.symbolicRefs.get(0);
		assertTrue(head.isSymbolic());
		assertEquals("refs/heads/master", head.getTarget().getName());
	}

	@Test
	public void readsOneFolderOrDescendsAndResolvesSymbolicRefs() throws IOException {
		direct("refs/heads/master", id("c1"));
		direct("refs/heads/feature/x", id("c2"));
		symbolic("refs/heads/alias", "refs/heads/master");
		symbolic("refs/heads/dangling", "refs/heads/missing");

		// Without recursion, only refs directly in refs/heads/ are read, so feature/x in a
		// subfolder is absent, and names are full.
		RefListReader.Result flat = read("refs/heads/", false);
		assertNull(flat.packedRefs.get("refs/heads/feature/x"));
		assertEquals(id("c1"), flat.packedRefs.get("refs/heads/master").getObjectId());
		// alias is resolved to master's id.
		assertEquals(id("c1"), flat.symbolicRefs.get("refs/heads/alias").getObjectId());
		Ref dangling = flat.symbolicRefs.get("refs/heads/dangling");
		// The dangling ref has no id but still names its target.
		assertNull(dangling.getObjectId());
		assertEquals("refs/heads/missing", dangling.getTarget().getName());

		// A prefix without a trailing slash still works, and recursion reaches feature/x, while
		// the symbolic set stays the same.
		RefListReader.Result deep = read("refs/heads", true);
		assertEquals(id("c2"), deep.packedRefs.get("refs/heads/feature/x").getObjectId());
		assertEquals(flat.symbolicRefs.size(), deep.symbolicRefs.size());
	}

	@Test
	public void dropsSymbolicChainsDeeperThanFive() throws IOException {
		direct("refs/heads/master", id("c1"));
		symbolic("refs/heads/s6", "refs/heads/master");
		// This builds a chain: s6 points at master and each s(i) points at s(i+1). So s2 is five
		// hops from master and s1 is six.
		for (int i = 5; i >= 1; i--)
			symbolic("refs/heads/s" + i, "refs/heads/s" + (i + 1));
		RefListReader.Result r = read("refs/heads/", false);

		// s1 needs six hops and is dropped from both lists. s2 resolves to c1, leaving s2 through
		// s6, five symbolic refs.
		assertNull(r.packedRefs.get("refs/heads/s1"));
		assertNull(r.symbolicRefs.get("refs/heads/s1"));
		assertEquals(id("c1"), r.symbolicRefs.get("refs/heads/s2").getObjectId());
		assertEquals(5, r.symbolicRefs.size());
	}

	@Test
	public void noMetaRefGivesNothing() throws IOException {
		// With a null meta ref there is no tree to read, so the id is the zero id and both lists
		// are empty.
		RefListReader.Result r = RefListReader.readRefs(repo, null, "", true);
		assertEquals(ObjectId.zeroId(), r.id);
		assertTrue(r.packedRefs.isEmpty());
		assertTrue(r.symbolicRefs.isEmpty());
	}
}
