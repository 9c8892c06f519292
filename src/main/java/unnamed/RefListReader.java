/*
 * Reads refs stored as entries in a git tree. readRefs opens the tree of the given commit, and
 * walkRefs visits entries under an optional prefix, turning gitlinks into plain refs and symlinks
 * into symbolic refs. Peeled-marker entries upgrade the matching ref to a peeled tag. Builder p
 * receives every ref in visit order, and s also receives the symbolic ones; readRefs then resolves
 * each symbolic ref against p and drops chains that go too deep.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.SymbolicRef;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.Paths;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.util.RefList;

/**
 * 从ref tree中读取ref列表
 */
public class RefListReader {
	private static final int BUF_SIZE = 10240;
	private static final byte[] ROOT_PREFIX = Constants
			.encode(StringDecoder.decode(""));
	private static final byte[] SKIPPED_PREFIX = Constants
			.encode(StringDecoder.decode(""));

	private RefListReader() {
		// Do not construct instances of this class.
	}

	/**
	 * A peeled marker is an entry whose name ends in a space and a caret and is longer than those
	 * two bytes; its id is the peeled target of the ref named by the rest of the path.
	 */
	private static boolean isPeeledMarker(TreeIteratorBase ti) {
		int nameLen = ti.pathLength();
		byte[] nameBuf = ti.pathBuffer();
		return nameLen > 2 && nameBuf[nameLen - 2] == ' ' && nameBuf[nameLen - 1] == '^';
	}

	/**
	 * Maps a ref name to its tree path: "refs/heads" becomes "heads", while a name outside refs/,
	 * such as "HEAD", becomes "..HEAD".
	 */
	private static String refPath(String name) {
		if (name.startsWith(Constants.R_REFS)) {
			return name.substring(Constants.R_REFS.length());
		}
		return ".." + name;
	}

	private static TreeCursor openCursor(ObjectReader reader, AnyObjectId refTip, String prefix)
			throws IOException {
		RevTree root = loadTree(reader, refTip);
		// An empty prefix reads from the tree root; otherwise the prefix, without its trailing
		// separator, must name a subtree, or null is returned and walkRefs reads nothing.
		if (prefix.isEmpty()) {
			return new TreeCursor(ROOT_PREFIX, reader, root);
		}

		TreeWalk tw = TreeWalk.forPath(reader, refPath(Paths.stripTrailingSeparator(prefix)), root);
		if (!(tw != null && tw.isSubtree())) {
			return null;
		}
		return new TreeCursor(Constants.encode(prefix), reader, tw.getObjectId(0));
	}

	private static String readName(TreeCursor i, boolean peeledMarker) {
		byte[] buf = i.pathBuffer();
		int len = i.pathLength();
		if (peeledMarker) {
			len -= 2;
		}

		// skip the 7-byte prefix when the path starts with it
		int skip = 0;
		// The third argument of decode is an end offset, so for a marker the trailing space and
		// caret fall outside the decoded name.
		if (RawParseUtils.match(buf, 0, SKIPPED_PREFIX) > 0) {
			skip = 7;
		}
		return RawParseUtils.decode(buf, skip, len);
	}

	private static RevTree loadTree(ObjectReader reader, AnyObjectId refTip)
			throws IOException {
		try (RevWalk walker = new RevWalk(reader)) {
			return walker.parseTree(refTip);
		}
	}

	/**
	 * Result of reading refs from ref tree
	 */
	public static class Result {
		public final ObjectId id;
		public final RefList<Ref> packedRefs;
		public final RefList<Ref> symbolicRefs;

		public Result(ObjectId id,
				RefList<Ref> packedRefs,
				RefList<Ref> symbolicRefs) {
			this.id = id;
			this.packedRefs = packedRefs;
			this.symbolicRefs = symbolicRefs;
		}
	}

	/**
	 * Read refs with given prefix from ref-tree.
	 * <p>
	 * Symbolic refs are resolved against the refs read; chains deeper than
	 * five levels are dropped.
	 *
	 * @param db
	 *            repository
	 * @param refsMeta
	 *            ref-tree branch from which to read refs.
	 * @param prefix
	 *            prefix for refs.
	 * @param recursive
	 *            if true include refs under substree of prefix.
	 * @return state of refs with given prefix.
	 * @throws IOException
	 */
	public static Result readRefs(Repository db, @Nullable Ref refsMeta,
			String prefix, boolean recursive) throws IOException {
		ObjectId id;
		RefList.Builder<Ref> p = new RefList.Builder<>();
		RefList.Builder<Ref> s = new RefList.Builder<>();
		// A missing ref-tree ref, or one without an object, yields the zero id and two empty
		// lists.
		if (refsMeta != null && refsMeta.getObjectId() != null) {
			try (ObjectReader reader = db.newObjectReader()) {
				id = refsMeta.getObjectId();
				walkRefs(reader, id, prefix, recursive, p, s);
			}
		} else {
			id = ObjectId.zeroId();
		}

		RefList<Ref> packedRefs = p.toRefList();
		// i advances only when resolution succeeds, because after a removal the next entry has
		// shifted into slot i; a failed symbolic ref is also removed from packedRefs, which holds
		// it as well.
		for (int i = 0; i < s.size();) {
			Ref symref = s.get(i);
			Ref resolved = resolveTarget(symref, 0, packedRefs);
			if (resolved != null) {
				s.set(i, resolved);
				i++;
			} else {
				// drop the unresolvable symbolic ref from both lists
				s.remove(i);

				int idx = packedRefs.find(symref.getName());
				if (idx >= 0) {
					packedRefs = packedRefs.remove(idx);
				}
			}
		}
		RefList<Ref> symbolicRefs = s.toRefList();
		return new Result(id, packedRefs, symbolicRefs);
	}

	private static Ref resolveTarget(Ref ref, int n,
			RefList<Ref> refs) throws IOException {
		// Returns the ref itself when it is not symbolic, null once depth n reaches the limit, the
		// unchanged symref when its target is absent from refs, and otherwise a new symref
		// wrapping the resolved target; for example, A pointing to B pointing to non-symbolic C
		// gives A wrapping B wrapping C.
		if (!ref.isSymbolic()) {
			return ref;
		}
		if (RefDatabase.MAX_SYMBOLIC_REF_DEPTH <= n) {
			return null;
		}
		Ref targetRef = refs
				.get(ref.getTarget().getName());
		if (targetRef == null) {
			return ref;
		}

		targetRef = resolveTarget(targetRef, n + 1, refs);
		if (targetRef == null) {
			return null;
		}
		return new SymbolicRef(ref.getName(), targetRef);
	}

	private static void applyPeeledId(RefList.Builder<Ref> p,
			TreeCursor i) {
		String peeledName = readName(i, true);
		// Scans from the last entry and stops at the first name ordered before the peeled name, so
		// it relies on p being in ascending order; with no match the ref is left unpeeled.
		for (int j = p.size() - 1; j >= 0; j--) {
			Ref ref = p.get(j);
			int cmp = ref.getName().compareTo(peeledName);
			if (cmp == 0) {
				p.set(j,
						new ObjectIdRef.PeeledTag(Ref.Storage.PACKED,
								ref.getName(), ref.getObjectId(),
								i.getObjectId()));
				break;
			} else if (cmp < 0) {
				break;
			}
		}
	}

	private static Ref readRef(ObjectReader reader, int mode,
			TreeCursor i) throws IOException {
		if (mode == FileMode.TYPE_GITLINK) {
			String name = readName(i, false);
			ObjectId id = i.getObjectId();
			return new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, name, id);
		} else if (mode == FileMode.TYPE_SYMLINK) {
			// The symlink blob holds the target name, read up to BUF_SIZE bytes; the target gets a
			// null id here, and readRefs resolves it later against the refs read.
			byte[] buf = reader.open(i.getObjectId(),
					Constants.OBJ_BLOB).getBytes(BUF_SIZE);
			String target = RawParseUtils.decode(buf);
			Ref targetRef = new ObjectIdRef.Unpeeled(Ref.Storage.NEW, target,
					null);
			String name = readName(i, false);
			return new SymbolicRef(name, targetRef);
		}
		return null;
	}

	private static void walkRefs(ObjectReader reader, AnyObjectId resolvedId, String prefix,
			boolean recursive, RefList.Builder<Ref> p,
			RefList.Builder<Ref> s) throws
			IncorrectObjectTypeException, IOException {
		TreeCursor i = openCursor(reader, resolvedId, prefix);
		if (i == null) {
			return;
		}
		while (!i.isEof()) {
			int mode = i.entryMode();
			// Subtrees are entered only when recursive is true; otherwise the whole subtree is
			// stepped over.
			if (mode == FileMode.TYPE_TREE) {
				if (recursive) {
					i = i.enter(reader);
					continue;
				} else {
					i = i.advanceToNext();
					continue;
				}
			}

			if (isPeeledMarker(i)) {
				// Only gitlink markers carry a peeled id; markers of other modes are passed over.
				if (mode == FileMode.TYPE_GITLINK) {
					applyPeeledId(p, i);
				}
			} else {
				Ref ref = readRef(reader, mode, i);
				if (ref != null) {
					p.add(ref);
					if (ref.isSymbolic()) {
						s.add(ref);
					}
				}
			}
			i = i.advanceToNext();
		}
	}
}
